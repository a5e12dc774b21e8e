/*
 * Downloads one remote file over HTTP GET and saves it under the Download folder of external
 * storage, reporting progress to a Handler. Each constructor fixes the request URL and which
 * source model, if any, names the file. run then derives the local path from the file model first,
 * then the document model, and otherwise from the URL's last segment. The response is written in
 * chunks, with progress messages carrying the running byte count, and the loop stops if the thread
 * is interrupted. Message what codes signal start (1), progress (2), completion (3), cancellation
 * (4), HTTP failure (5, status in arg1) and other errors (0).
 */
package com.wellero.dqxt.ui.secretary;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alnora.common.base.Configure;
import com.wellero.dqxt.entity.model.DocumentModel;
import com.wellero.dqxt.entity.model.FileModel;
import com.wellero.dqxt.entity.model.PDFDownloadBundle;
import com.wellero.dqxt.untils.Session;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

public class PDFDownload implements Runnable {
    /**
     * Set only by the document constructor; run uses it to name the local file only when file is
     * null.
     */
    private DocumentModel document = null;
    private FileModel file = null;
    private Handler myHandler;
    private String urlstr = "https://appserver.example/mobile/api2/doclibrary.do";
    /**
     * Filled only for document types 1 to 7; any other type leaves it empty, so the non-plan path
     * ends in a bare dot.
     */
    private String fileSuffix = "";
    /**
     * Set just before the interrupt exception is thrown, so the catch block reports cancellation
     * (4) rather than a generic error (0).
     */
    private boolean isCancelDownload = false;
    /**
     * When true, run names the file from its name alone, with no dcsid prefix and no added suffix.
     */
    private boolean isUplan = false;

    /**
     * No source model is set, so run names the saved file after the URL's final path segment.
     */
    public PDFDownload(String urlstr, Handler myHandler) {
        this.urlstr = urlstr;
        this.myHandler = myHandler;
    }

    /**
     * Builds an archive-download query from the document id and the configured app version; run
     * later names the file from the document's id, title and suffix.
     */
    public PDFDownload(DocumentModel d, Handler myHandler) {
        this.myHandler = myHandler;
        this.document = d;
        urlstr = "https://appserver.example/mobile/api2/doclibrary.do?cmd=archdownload&docid="
                + document.getDocid() + "&version=" + Configure.version + "&debugmode=false";
    }

    /**
     * Copies the bundle into a fresh FileModel and maps its type to an extension; for example,
     * type 3 gives pptx, so dcsid 12 with the name "Q1 deck" is later saved as 12Q1deck.pptx.
     */
    public PDFDownload(PDFDownloadBundle fdpbl, Handler myHandler) {
        this.myHandler = myHandler;
        file = new FileModel();
        file.setDcsid(fdpbl.getDcsid());
        file.setName(fdpbl.getName());
        file.setDocumenttype(fdpbl.getDocumenttype());
        file.setDocumenturl(fdpbl.getDocumenturl());
        file.setDocumentsize(fdpbl.getDocumentsize());

        urlstr = "https://appserver.example/iext/mobile/document/DocumentController/downLoadFile.do?dcsId=" +
                fdpbl.getDcsid();

        switch (fdpbl.getDocumenttype()) {
            case 1:
                fileSuffix = "pdf";
                break;
            case 2:
                fileSuffix = "docx";
                break;
            case 3:
                fileSuffix = "pptx";
                break;
            case 4:
                fileSuffix = "xlsx";
                break;
            case 5:
                fileSuffix = "jpg";
                break;
            case 6:
                fileSuffix = "png";
                break;
            case 7:
                fileSuffix = "txt";
                break;
        }
    }

    /**
     * Same as the bundle constructor, except that the query also carries planId and taskId.
     */
    public PDFDownload(PDFDownloadBundle fdpbl, Handler myHandler, int planid, int ptid) {
        this.myHandler = myHandler;
        file = new FileModel();
        file.setDcsid(fdpbl.getDcsid());
        file.setName(fdpbl.getName());
        file.setDocumenttype(fdpbl.getDocumenttype());
        file.setDocumenturl(fdpbl.getDocumenturl());
        file.setDocumentsize(fdpbl.getDocumentsize());
        urlstr = "https://appserver.example/iext/mobile/document/DocumentController/downLoadFile.do?dcsId=" +
                fdpbl.getDcsid() + "&planId=" + planid + "&taskId=" + ptid;

        switch (fdpbl.getDocumenttype()) {
            case 1:
                fileSuffix = "pdf";
                break;
            case 2:
                fileSuffix = "docx";
                break;
            case 3:
                fileSuffix = "pptx";
                break;
            case 4:
                fileSuffix = "xlsx";
                break;
            case 5:
                fileSuffix = "jpg";
                break;
            case 6:
                fileSuffix = "png";
                break;
            case 7:
                fileSuffix = "txt";
                break;
        }
    }

    /**
     * Requests the file by ddid, using planid, with ptid sent as gstid; dcsid is not copied and
     * isUplan is set, so the file is stored under its bare name.
     */
    public PDFDownload(PDFDownloadBundle fdpbl, Handler myHandler, Integer planid,
                       Integer ptid, Integer gaid) {
        this.myHandler = myHandler;
        file = new FileModel();
        file.setName(fdpbl.getName());
        file.setDocumenttype(fdpbl.getDocumenttype());
        isUplan = true;

        urlstr = "https://appserver.example/iext/mobile/document/DocumentController/downloadByDdid.do?ddid=" +
                planid + "&gaid=" + gaid + "&gstid=" + ptid;

        Log.e("urlstr", urlstr);

        switch (fdpbl.getDocumenttype()) {
            case 1:
                fileSuffix = "pdf";
                break;
            case 2:
                fileSuffix = "docx";
                break;
            case 3:
                fileSuffix = "pptx";
                break;
            case 4:
                fileSuffix = "xlsx";
                break;
            case 5:
                fileSuffix = "jpg";
                break;
            case 6:
                fileSuffix = "png";
                break;
            case 7:
                fileSuffix = "txt";
                break;
        }
    }

    /**
     * Uses the caller's URL as given and, with isUplan set, stores the file under the bundle's
     * name without an added extension.
     */
    public PDFDownload(PDFDownloadBundle fdpbl, Handler myHandler, String url) {
        this.myHandler = myHandler;
        file = new FileModel();
        file.setName(fdpbl.getName());
        file.setDocumenttype(fdpbl.getDocumenttype());

        file.setDocumentsize(fdpbl.getDocumentsize());
        isUplan = true;

        urlstr = url;

        switch (fdpbl.getDocumenttype()) {
            case 1:
                fileSuffix = "pdf";
                break;
            case 2:
                fileSuffix = "docx";
                break;
            case 3:
                fileSuffix = "pptx";
                break;
            case 4:
                fileSuffix = "xlsx";
                break;
            case 5:
                fileSuffix = "jpg";
                break;
            case 6:
                fileSuffix = "png";
                break;
            case 7:
                fileSuffix = "txt";
                break;
        }
    }

    /**
     * Runs the whole download synchronously and blocks on network and file I/O, so it belongs on a
     * worker thread; it reaches the UI only through myHandler.
     */
    public void run() {
        HttpURLConnection urlConn = null;
        OutputStream output = null;
        String filepath = "";
        // substring runs before the try block, so urlstr needs at least four characters or run
        // throws before any message is sent.
        String stru = urlstr.substring(urlstr.length() - 4);
        if (file != null) {
            if (!isUplan) {
                filepath = Environment.getExternalStorageDirectory() + "/Download/"
                        + file.getDcsid() + file.getName().replaceAll(" ", "") + "." + fileSuffix;
            } else {
                filepath = Environment.getExternalStorageDirectory() + "/Download/"
                        + file.getName().replaceAll(" ", "");
            }
        } else {
            if (document != null) {
                filepath = Environment.getExternalStorageDirectory() + "/Download/"
                        + document.getDocid() + document.getDoctitle().replaceAll(" ", "") +
                        "." + document.getSuffix();
            } else {
                // lastIndexOf keeps the slash, so for a URL ending in /a b.pdf the name is "/a
                // b.pdf" and the path becomes .../Download/ab.pdf once spaces are stripped.
                Integer len = urlstr.lastIndexOf("/");
                String name = urlstr.substring(len);

                if ("doc?".equals(stru)) {
                    filepath = Environment.getExternalStorageDirectory() + "/Download" +
                            name.replaceAll(" ", "");
                } else {
                    filepath = Environment.getExternalStorageDirectory() + "/Download" +
                            name.replaceAll(" ", "");
                }
            }
        }
        try {
            // Connect and read timeouts are both 5000 ms; a stall longer than that throws and is
            // reported as code 0.
            URL url = new URL(urlstr);
            urlConn = (HttpURLConnection) url.openConnection();
            urlConn.setUseCaches(false);
            urlConn.setReadTimeout(5000);
            urlConn.setConnectTimeout(5000);
            urlConn.setRequestMethod("GET");
            // Because gzip is requested explicitly, the body may arrive compressed, and it is
            // unwrapped below when the server says so.
            urlConn.setRequestProperty("Accept-Encoding", "gzip");
            urlConn.setRequestProperty("Connection", "keep-alive");
            // The stored session id is sent as a cookie so the server treats the request as coming
            // from the signed-in user.
            urlConn.addRequestProperty("Cookie", "JSESSIONID=" + Session.initialize().jsessionid);
            urlConn.connect();

            int dowmloadLength = 0;
            int LEN = 8196;
            byte[] buf = new byte[LEN];
            int len;

            // The start message is sent before the status is read, so a handler may see 1 followed
            // by 5.
            Message m = new Message();
            m.what = 1;
            myHandler.sendMessage(m);

            if (urlConn.getResponseCode() == 200) {
                File target = new File(filepath);
                // Canonical paths resolve ".." and symbolic links, so a name like "../x" that
                // escapes the Download folder is rejected before any file is created; the
                // IOException reaches the catch and is reported as 0.
                if (!isInsideDownloadFolder(target)) {
                    throw new IOException("File path outside download folder: " + filepath);
                }
                InputStream input = urlConn.getInputStream();
                if ("gzip".equalsIgnoreCase(urlConn.getContentEncoding())) {
                    input = new GZIPInputStream(input);
                }
                output = new FileOutputStream(target);
                // read returns -1 at end of stream, which ends the loop; interruption is checked
                // before each chunk is written, so a cancelled download never writes that chunk.
                while ((len = input.read(buf, 0, LEN)) > 0) {
                    Thread.yield();
                    if (Thread.currentThread().isInterrupted()) {
                        isCancelDownload = true;
                        throw new InterruptedException("Stopped by ifInterruptedStop()");
                    }

                    output.write(buf, 0, len);
                    dowmloadLength += len;

                    // arg1 is the cumulative count, not the chunk size; for example, it is 16392
                    // after two full buffers.
                    m = new Message();
                    m.what = 2;
                    m.arg1 = dowmloadLength;
                    myHandler.sendMessage(m);
                }
                output.flush();

                m = new Message();
                m.what = 3;
                myHandler.sendMessage(m);
            } else {
                // Any status other than 200, including redirects and 206, is reported as 5 with
                // the code in arg1, and nothing is saved.
                m = new Message();
                m.what = 5;

                m.arg1 = urlConn.getResponseCode();
                myHandler.sendMessage(m);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only an interrupt sets the flag, so timeouts, I/O failures and rejected paths all
            // report 0.
            if (isCancelDownload) {
                Message m = new Message();
                m.what = 4;
                myHandler.sendMessage(m);
            } else {
                Message m = new Message();
                m.what = 0;
                myHandler.sendMessage(m);
            }
        } finally {
            // The output stream is closed on every outcome so a partial file is not left open; the
            // connection is then disconnected.
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (urlConn != null) {
                urlConn.disconnect();
            }
        }
    }

    /**
     * Appending the separator stops a sibling folder such as DownloadOld from passing the prefix
     * test, so the target must lie strictly inside Download.
     */
    private static boolean isInsideDownloadFolder(File target) throws IOException {
        File base = new File(Environment.getExternalStorageDirectory(), "Download").getCanonicalFile();
        String basePath = base.getPath() + File.separator;
        return target.getCanonicalPath().startsWith(basePath);
    }
}
