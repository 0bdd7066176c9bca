// Stand-in for the PDF viewer's (com.github.mhiew:android-pdf-viewer)
// com.github.barteksc.pdfviewer.listener.OnPageChangeListener: not the published library.
package com.github.barteksc.pdfviewer.listener;

/**
 * Called when the current page changes; page counts from 0.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
