// Plain stand-in for the outside UC game SDK (cn.uc.gamesdk): only the members this project calls.
package cn.uc.gamesdk.info;

public class FeatureSwitch {
    private final boolean payHistory;
    private final boolean upointCharge;

    public FeatureSwitch(boolean payHistory, boolean upointCharge) {
        this.payHistory = payHistory;
        this.upointCharge = upointCharge;
    }
}
