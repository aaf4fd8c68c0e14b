// Plain stand-in for the outside UC game SDK (cn.uc.gamesdk): only the members this project calls.
package cn.uc.gamesdk;

public enum UCLogLevel {
    DEBUG
}
