// Stand-in for the PDF viewer's (com.github.mhiew:android-pdf-viewer)
// com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener: not the published library.
package com.github.barteksc.pdfviewer.listener;

/**
 * Called on the main thread once the document is open, with its number of pages.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
