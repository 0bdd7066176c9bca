// Stand-in for the PDF viewer's (com.github.mhiew:android-pdf-viewer)
// com.github.barteksc.pdfviewer.scroll.ScrollHandle: not the published library.
package com.github.barteksc.pdfviewer.scroll;

/**
 * A draggable scroll handle beside the pages. The app passes none (null) to
 * PDFView.Configurator.scrollHandle, so this stand-in declares only the type.
 */
public interface ScrollHandle {
}
