// Stand-in for Forge's net.minecraftforge.eventbus.api.Event: the base of every event, with a result and a cancel flag.
package net.minecraftforge.eventbus.api;

public class Event {
    private Result result = Result.DEFAULT;
    private boolean canceled;

    public Result getResult() {
        return this.result;
    }

    public void setResult(Result pResult) {
        this.result = pResult;
    }

    public boolean isCanceled() {
        return this.canceled;
    }

    public void setCanceled(boolean pCanceled) {
        this.canceled = pCanceled;
    }

    public enum Result {
        DENY,
        DEFAULT,
        ALLOW
    }
}
