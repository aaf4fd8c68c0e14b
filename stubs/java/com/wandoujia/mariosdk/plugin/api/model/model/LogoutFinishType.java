// Plain stand-in for the outside Wandoujia game SDK (com.wandoujia.mariosdk.plugin.api): only the members this project calls.
package com.wandoujia.mariosdk.plugin.api.model.model;

public enum LogoutFinishType {
    LOGOUT_SUCCESS
}
