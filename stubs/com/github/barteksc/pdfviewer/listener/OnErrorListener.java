// Stand-in for the PDF viewer's (com.github.mhiew:android-pdf-viewer)
// com.github.barteksc.pdfviewer.listener.OnErrorListener: not the published library.
package com.github.barteksc.pdfviewer.listener;

/**
 * Called on the main thread when the document cannot be opened.
 */
public interface OnErrorListener {
    void onError(Throwable t);
}
