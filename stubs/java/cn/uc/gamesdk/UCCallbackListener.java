// Plain stand-in for the outside UC game SDK (cn.uc.gamesdk): only the members this project calls.
package cn.uc.gamesdk;

public interface UCCallbackListener<T> {
    void callback(int statusCode, T data);
}
