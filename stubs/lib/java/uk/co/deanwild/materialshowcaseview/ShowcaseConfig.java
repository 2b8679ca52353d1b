/*
 * Stand-in for the "MaterialShowcaseView" onboarding-tour library (uk.co.deanwild.materialshowcaseview),
 * written for this project because no reachable package registry serves it.
 * ShowcaseConfig holds the settings a MaterialShowcaseSequence applies to its items:
 * here only the delay before each item is shown.
 */
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {

    private long delay = 0;

    /** Milliseconds to wait before showing each item of a sequence. */
    public void setDelay(long delayMillis) {
        this.delay = Math.max(0, delayMillis);
    }

    long getDelay() {
        return delay;
    }
}
