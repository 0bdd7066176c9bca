// Stand-in for the PDF viewer's (com.github.mhiew:android-pdf-viewer)
// com.github.barteksc.pdfviewer.listener.OnPageScrollListener: not the published library.
package com.github.barteksc.pdfviewer.listener;

/**
 * Called while the document scrolls, with the current page and how far the whole document has
 * scrolled, from 0 to 1.
 */
public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
