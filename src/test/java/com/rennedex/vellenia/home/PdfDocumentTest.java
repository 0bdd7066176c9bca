/*
 * Opens the PDF document from a column and checks the PDF screen's title and source, and that the
 * media URL in the JSON it was started with is served as a PDF. It then waits for the PDF view's
 * error log line, the sign that the downloaded file was handed on.
 */
package com.rennedex.vellenia.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.main.PDFActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * A PDF document opens in the PDF screen, which downloads the file and hands it to the PDF
 * view. The view can't render here (PdfRenderer is a device library), so it reports an error: that
 * report is how the test knows the file reached the view.
 */
public class PdfDocumentTest extends HomeTestBase {

    @Test
    public void pdfDocumentReachesThePdfView() throws Exception {
        tapRow(list(column(openHome(), "理论学习")), "党章（PDF）");
        // The screen is started only after the document is fetched, so opened waits for the start.
        PDFActivity pdf = opened(main, PDFActivity.class);
        assertEquals("党章（PDF）", ((TextView) pdf.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("组织部", ((TextView) pdf.findViewById(R.id.tv_source)).getText().toString());
        // The document is read back from the data extra the screen was started with, and its media
        // URL is checked as served PDF content.
        assertEquals("application/pdf", typeAt(DocVO.fromJson(pdf.getIntent().getStringExtra("data")).getMediaUrl()));
        waitFor("the PDF view's report", () -> ShadowLog.getLogsForTag("PDFView").stream()
                .anyMatch(log -> "load pdf error".equals(log.msg)));
    }
}
