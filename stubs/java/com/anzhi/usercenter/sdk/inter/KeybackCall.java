// Plain stand-in for the outside Anzhi user center SDK (com.anzhi.usercenter.sdk): only the members this project calls.
package com.anzhi.usercenter.sdk.inter;

public interface KeybackCall {
    void KeybackCall(String st);
}
