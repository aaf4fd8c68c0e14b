// Plain stand-in for the outside Anzhi user center SDK (com.anzhi.usercenter.sdk): only the members this project calls.
package com.anzhi.usercenter.sdk.item;

public class CPInfo {
    public String appKey;
    public String secret;
    public String channel;
    public String gameName;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
}
