/*
 * Drives the scanner's sweep line in two steps that share one ScannerController. Action 0 moves
 * wave to startX over 3 s and, when that move ends, runs action 1. Action 1 stops and resets the
 * controller's MediaPlayer.
 */
package app.ui;

import android.media.MediaPlayer;

public final class HintAnimationRunnable implements Runnable {
    public final int action;
    public final ScannerController scanner;

    public HintAnimationRunnable(ScannerController scannerController, int i) {
        this.action = i;
        this.scanner = scannerController;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.scanner.wave.animate().translationX(this.scanner.startX).setDuration(3000L).setStartDelay(0).withEndAction(new HintAnimationRunnable(this.scanner, 1)).start();
                // The fade-out is a separate chain: it starts 5 s later and lasts 1 s.
                this.scanner.wave.animate().setDuration(1000L).setStartDelay(5000).alpha(0.0f).start();
                return;
            default:
                MediaPlayer mediaPlayer = this.scanner.mediaPlayer;
                // Null when no player is set; then the end step does nothing.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    this.scanner.mediaPlayer.reset();
                    return;
                }
                return;
        }
    }
}
