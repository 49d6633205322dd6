/*
 * Fades one of the scanner's five Indicator bars to transparent over 1.5 s, with action choosing
 * the bar. The delays grow from right to left: right 3.2 s, mid-right 4 s, center 4.5 s, mid-left
 * 5 s, left 5.5 s. The rightmost bar therefore fades first, in step with the sweep line moving
 * from endX back to startX.
 */
package app.ui;

public final class IndicatorFadeRunnable implements Runnable {
    public final int action;
    public final ScannerController scanner;
    public final int phase;

    /**
     * The argument order is (scanner, phase, action). ScannerController.show passes phase 0 and
     * the bar position as action.
     */
    public IndicatorFadeRunnable(ScannerController scanner, int phase, int action) {
        this.action = action;
        this.scanner = scanner;
        this.phase = phase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Action 0 to 3 select the left to mid-right bars; 4 and every larger value select the
        // right bar.
        int i = this.action;
        int i2 = this.phase;
        ScannerController scannerController = this.scanner;
        switch (i) {
            case 0:
                // Only phase 0 fades; any other phase leaves the bar as it is.
                if (i2 == 0) {
                    scannerController.leftIndicator.animate().alpha(0.0f).setDuration(1500L).setStartDelay(5500).start();
                    return;
                }
                return;
            case 1:
                if (i2 == 0) {
                    scannerController.midLeftIndicator.animate().alpha(0.0f).setDuration(1500L).setStartDelay(5000).start();
                    return;
                }
                return;
            case 2:
                if (i2 == 0) {
                    // For example, the center bar starts fading at 4.5 s and is fully transparent
                    // at 6 s.
                    scannerController.centerIndicator.animate().alpha(0.0f).setDuration(1500L).setStartDelay(4500).start();
                    return;
                }
                return;
            case 3:
                if (i2 == 0) {
                    scannerController.midRightIndicator.animate().alpha(0.0f).setDuration(1500L).setStartDelay(4000).start();
                    return;
                }
                return;
            default:
                if (i2 == 0) {
                    scannerController.rightIndicator.animate().alpha(0.0f).setDuration(1500L).setStartDelay(3200).start();
                    return;
                }
                return;
        }
    }
}
