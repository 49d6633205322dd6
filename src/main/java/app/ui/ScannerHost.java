package app.ui;

/**
 * The screen that hosts the scanner overlay; ScannerController takes it as its MainActivity.
 */
public interface ScannerHost {
}
