/*
 * Builds inspection reports from a list of records in two forms: a UTF-8 CSV ledger that also puts
 * a plain-text summary on the clipboard, and a 1080-px-wide PNG report card drawn on a Canvas.
 * Both exports first write into a "reports" folder inside the app's private files directory. They
 * then try to copy the result into public Downloads or Pictures through MediaStore, and return an
 * ExportArtifact with the private path, size, creation time and whether the public copy worked.
 * shareArtifact later takes that artifact and offers the private file to other apps through a
 * FileProvider URI. Failures are caught and reported as null or false, never thrown to the caller.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.norbelia.level.model.ExportArtifact;
import com.norbelia.level.model.ExportArtifactKind;
import com.norbelia.level.model.InspectionRecord;
import com.norbelia.level.model.LevelConstants;
import com.norbelia.level.model.LevelMath;
import com.norbelia.level.model.ReportStats;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import com.norbelia.level.R;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

public final class ReportExporter {
    /**
     * Single shared instance; the private constructor below stops any other instance from being
     * created.
     */
    public static final ReportExporter INSTANCE = new ReportExporter();

    private ReportExporter() {
    }

    /**
     * Returns false when the clipboard service is missing, is not a ClipboardManager, or anything
     * throws; returns true only once setPrimaryClip has returned.
     */
    public final boolean copyToClipboard(Context context, String label, String text) {
        try {
            // "clipboard" is the string value of Context.CLIPBOARD_SERVICE.
            Object systemService = context.getSystemService("clipboard");
            ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
            if (clipboardManager == null) {
                return false;
            }
            clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text));
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }

    /** Writes the records as a CSV ledger, copies a text summary to the clipboard and returns the artifact. */
    public final ExportArtifact exportCsv(Context context, String projectName, double toleranceDeg, List<InspectionRecord> records) {
        // An empty list returns null before any file is created, so callers never get an artifact
        // for zero records.
        if (records.isEmpty()) {
            return null;
        }
        // Statistics cover every record; the CSV body and the summary list every record too.
        ReportStats computeStats = LevelMath.INSTANCE.computeReportStats(records);
        String title = projectName;
        // A blank name (empty or whitespace only) falls back to the localized default; the title
        // appears only in the clipboard summary, not in the CSV itself.
        if (StringsKt.isBlank(title)) {
            title = context.getString(R.string.default_project_name);
        }
        // The buffer starts with a UTF-8 byte order mark, which lets spreadsheet programs
        // recognise the encoding of the localized header and names.
        StringBuilder sb = new StringBuilder("\ufeff");
        sb.append(context.getString(R.string.csv_header));
        // Rows end with CRLF; embedded line breaks in text fields are removed by escapeCsv, so
        // each record stays on one physical line.
        sb.append("\r\n");
        int i = 0;
        for (InspectionRecord inspectionRecord : records) {
            // Row numbers are 1-based: the first record gets 1, and i is moved forward to number
            // at the end of each pass.
            int number = i + 1;
            String status = context.getString(inspectionRecord.getPassed() ? R.string.status_pass : R.string.status_fail);
            sb.append(number);
            sb.append(',');
            // Text columns go through escapeCsv and are always quoted; the numeric columns below
            // are written unquoted.
            sb.append(escapeCsv(inspectionRecord.getSpotName()));
            sb.append(',');
            sb.append(LevelMath.INSTANCE.formatFixed(inspectionRecord.getTotalTiltDeg(), 2));
            sb.append(',');
            sb.append(LevelMath.INSTANCE.formatFixed(inspectionRecord.getTargetDeg(), 2));
            sb.append(',');
            // The deviation column is the absolute delta, so a delta of -0.37 and one of +0.37
            // both appear as the same value.
            sb.append(LevelMath.INSTANCE.formatFixed(Math.abs(inspectionRecord.getDeltaDeg()), 2));
            sb.append(',');
            sb.append(LevelMath.INSTANCE.formatFixed(inspectionRecord.getToleranceDeg(), 2));
            sb.append(',');
            sb.append(LevelMath.INSTANCE.formatFixed(inspectionRecord.getSlopePercent(), 2));
            sb.append(',');
            // Drop per metre is formatted with one decimal; the other numeric columns use two.
            sb.append(LevelMath.INSTANCE.formatFixed(inspectionRecord.getDropMmPerM(), 1));
            sb.append(',');
            sb.append(escapeCsv(status));
            sb.append(',');
            // A non-positive creation time is written as "-" by formatTimestamp.
            sb.append(escapeCsv(formatTimestamp(inspectionRecord.getCreatedAt())));
            sb.append(',');
            sb.append(escapeCsv(inspectionRecord.getNote()));
            sb.append("\r\n");
            i = number;
        }
        StringBuilder summary = new StringBuilder();
        summary.append(context.getString(R.string.report_title));
        summary.append('\n');
        summary.append(title);
        // The summary header line reads title, a pipe, then the export tolerance with one decimal
        // and a degree sign.
        summary.append(" | ±");
        summary.append(LevelMath.INSTANCE.formatFixed(toleranceDeg, 1));
        summary.append("°\n");
        summary.append(context.getString(R.string.stat_total) + ": " + computeStats.getTotalCount() + " · " + context.getString(R.string.stat_pass_rate) + ": " + LevelMath.INSTANCE.formatFixed(computeStats.getPassRatePct(), 0) + "% · " + context.getString(R.string.stat_max_deviation) + ": " + LevelMath.INSTANCE.formatFixed(computeStats.getMaxDeviationDeg(), 2) + "°\n");
        int line = 0;
        for (InspectionRecord inspectionRecord : records) {
            int number = line + 1;
            String status = context.getString(inspectionRecord.getPassed() ? R.string.status_pass : R.string.status_fail);
            // The summary repeats each record but shows slope with one decimal instead of two, and
            // spot names are inserted unescaped because this is plain text, not CSV.
            summary.append(number + ". " + inspectionRecord.getSpotName() + ": " + LevelMath.INSTANCE.formatFixed(inspectionRecord.getTotalTiltDeg(), 2) + "° (" + LevelMath.INSTANCE.formatFixed(inspectionRecord.getSlopePercent(), 1) + "%, Δ" + LevelMath.INSTANCE.formatFixed(Math.abs(inspectionRecord.getDeltaDeg()), 2) + "°) [" + status + "]\n");
            line = number;
        }
        // The same millisecond value names the file and becomes the artifact's creation time, so
        // two exports in the same millisecond would target the same file name.
        long createdAt = System.currentTimeMillis();
        String fileName = "level_ledger_" + createdAt + ".csv";
        File file = new File(reportsDir(context), fileName);
        try {
            // The encoded bytes are reused for both the private file and the Downloads copy, so
            // both hold identical content including the byte order mark.
            byte[] bytes = sb.toString().getBytes(StandardCharsets.UTF_8);
            FilesKt.writeBytes(file, bytes);
            // Success means the private file exists and is non-empty; only then are the public
            // copy and clipboard summary attempted.
            if (file.exists() && file.length() > 0L) {
                // A failed or unsupported Downloads copy still returns an artifact, just with the
                // saved flag false; the clipboard result is ignored.
                boolean savedToDownloads = saveCsvToDownloads(context, bytes, fileName);
                copyToClipboard(context, "level_report", summary.toString());
                return new ExportArtifact(ExportArtifactKind.CSV, file.getAbsolutePath(), fileName, file.length(), savedToDownloads, createdAt);
            }
        } catch (Throwable th) {
        }
        // Reached when the write throws or leaves an empty file; the clipboard is not touched in
        // that case.
        return null;
    }

    /** Renders up to 30 records into a PNG report card and returns the artifact. */
    public final ExportArtifact exportPng(Context context, String projectName, double toleranceDeg, List<InspectionRecord> records) {
        // An empty list returns null before any bitmap is allocated.
        if (records.isEmpty()) {
            return null;
        }
        // At most 30 rows are drawn, but statistics and the N shown in the subtitle use the full
        // list, so 45 records give N=45 with only 30 rows visible.
        List<InspectionRecord> take = CollectionsKt.take(records, LevelConstants.MAX_REPORT_IMAGE_ROWS);
        ReportStats computeStats = LevelMath.INSTANCE.computeReportStats(records);
        // 658 px cover the banner, stat cards, table header and footer, plus 96 px per row; one
        // row gives 754 px, thirty give 3538 px. Rows end at 502 + 96·n, leaving the footer
        // baseline 114 px below the last row.
        int height = take.size() * 96 + 658;
        Bitmap bitmap = Bitmap.createBitmap(1080, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Paint flag 1 is ANTI_ALIAS_FLAG; every paint in this method is created with it.
        Paint backgroundPaint = new Paint(1);
        backgroundPaint.setColor(Color.parseColor("#081117"));
        float heightF = height;
        canvas.drawRect(0.0f, 0.0f, 1080.0f, heightF, backgroundPaint);
        // The banner spans the full width inside 36-px margins, and its gradient runs diagonally
        // from its top-left to its bottom-right corner.
        RectF rectF = new RectF(36.0f, 36.0f, 1044.0f, 260.0f);
        Paint paint = new Paint(1);
        paint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.right, rectF.bottom, Color.parseColor("#0B2A32"), Color.parseColor("#0F766E"), Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rectF, 28.0f, 28.0f, paint);
        Paint reportTitlePaint = new Paint(1);
        reportTitlePaint.setColor(Color.parseColor("#CCFBF1"));
        reportTitlePaint.setTextSize(28.0f);
        // Typeface style 1 is BOLD.
        reportTitlePaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        canvas.drawText(context.getString(R.string.report_title), 72.0f, 96.0f, reportTitlePaint);
        Paint headerPaint = new Paint(1);
        // -1 is the opaque white colour 0xFFFFFFFF.
        headerPaint.setColor(-1);
        headerPaint.setTextSize(44.0f);
        headerPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        String title = projectName;
        if (StringsKt.isBlank(title)) {
            title = context.getString(R.string.default_project_name);
        }
        // The project title is cut to 22 characters so it fits on one banner line at 44 px.
        canvas.drawText(truncateText(title, 22), 72.0f, 162.0f, headerPaint);
        Paint subtitlePaint = new Paint(1);
        subtitlePaint.setColor(Color.parseColor("#E2E8F0"));
        subtitlePaint.setTextSize(26.0f);
        // The subtitle time is the moment of export, not any record's time.
        canvas.drawText(formatTimestamp(System.currentTimeMillis()) + "  ·  ±" + LevelMath.INSTANCE.formatFixed(toleranceDeg, 1) + "°  ·  N=" + records.size(), 72.0f, 218.0f, subtitlePaint);
        List<StatItem> statItems = CollectionsKt.listOf(new StatItem[]{new StatItem(context.getString(R.string.stat_total), String.valueOf(computeStats.getTotalCount())), new StatItem(context.getString(R.string.stat_pass_rate), LevelMath.INSTANCE.formatFixed(computeStats.getPassRatePct(), 0) + "%"), new StatItem(context.getString(R.string.stat_max_deviation), LevelMath.INSTANCE.formatFixed(computeStats.getMaxDeviationDeg(), 2) + "°"), new StatItem(context.getString(R.string.stat_avg_deviation), LevelMath.INSTANCE.formatFixed(computeStats.getAvgDeviationDeg(), 2) + "°")});
        Paint cardPaint = new Paint(1);
        cardPaint.setColor(Color.parseColor("#101D26"));
        Paint cardStrokePaint = new Paint(1);
        cardStrokePaint.setColor(Color.parseColor("#223847"));
        cardStrokePaint.setStyle(Paint.Style.STROKE);
        cardStrokePaint.setStrokeWidth(2.0f);
        Paint labelPaint = new Paint(1);
        labelPaint.setColor(Color.parseColor("#94A3B8"));
        labelPaint.setTextSize(24.0f);
        Paint valuePaint = new Paint(1);
        valuePaint.setColor(Color.parseColor("#2DD4BF"));
        valuePaint.setTextSize(38.0f);
        valuePaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        int i = 0;
        for (StatItem statItem : statItems) {
            int next = i + 1;
            // Cards are 238.5 px wide with an 18-px gap, a 256.5-px step; lefts are 36, 292.5, 549
            // and 805.5, so the fourth card ends at 1044, aligned with the banner's right edge.
            float left = 36.0f + (i * 256.5f);
            RectF cardRect = new RectF(left, 284.0f, left + 238.5f, 408.0f);
            canvas.drawRoundRect(cardRect, 20.0f, 20.0f, cardPaint);
            canvas.drawRoundRect(cardRect, 20.0f, 20.0f, cardStrokePaint);
            String label = statItem.component1();
            String value = statItem.component2();
            canvas.drawText(label, left + 22.0f, 328.0f, labelPaint);
            canvas.drawText(value, left + 22.0f, 382.0f, valuePaint);
            i = next;
        }
        // The table header band runs from 434 to 502; the first data row starts at its bottom
        // edge.
        RectF tableHeader = new RectF(36.0f, 434.0f, 1044.0f, 502.0f);
        Paint friendlyPaint = new Paint(1);
        friendlyPaint.setColor(Color.parseColor("#172936"));
        canvas.drawRoundRect(tableHeader, 16.0f, 16.0f, friendlyPaint);
        Paint tablePaint = new Paint(1);
        tablePaint.setColor(Color.parseColor("#CBD5E1"));
        tablePaint.setTextSize(25.0f);
        tablePaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        // Header x positions 64, 430, 590, 745 and 905 line up with the row text below and the
        // badge starting at 895.
        canvas.drawText(context.getString(R.string.column_spot), 64.0f, 478.0f, tablePaint);
        canvas.drawText(context.getString(R.string.column_tilt), 430.0f, 478.0f, tablePaint);
        canvas.drawText(context.getString(R.string.column_slope), 590.0f, 478.0f, tablePaint);
        canvas.drawText(context.getString(R.string.column_deviation), 745.0f, 478.0f, tablePaint);
        canvas.drawText(context.getString(R.string.column_status), 905.0f, 478.0f, tablePaint);
        Paint spotPaint = new Paint(1);
        spotPaint.setColor(Color.parseColor("#F1F5F9"));
        spotPaint.setTextSize(27.0f);
        spotPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        Paint metaPaint = new Paint(1);
        metaPaint.setColor(Color.parseColor("#94A3B8"));
        metaPaint.setTextSize(21.0f);
        Paint dataPaint = new Paint(1);
        dataPaint.setColor(Color.parseColor("#E2E8F0"));
        dataPaint.setTextSize(26.0f);
        Paint linePaint = new Paint(1);
        linePaint.setColor(Color.parseColor("#1B303E"));
        linePaint.setStrokeWidth(2.0f);
        Paint badgeBgPaint = new Paint(1);
        Paint badgeTextPaint = new Paint(1);
        badgeTextPaint.setTextSize(23.0f);
        badgeTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        badgeTextPaint.setTextAlign(Paint.Align.CENTER);
        int row = 0;
        for (InspectionRecord record : take) {
            int number = row + 1;
            // Row 0 starts at y 502; its background spans 508 to 594 and its separator sits at
            // 598, the top of row 1.
            float y = 502.0f + (row * 96);
            float rowBottom = y + 96.0f;
            RectF rowBg = new RectF(36.0f, y + 6.0f, 1044.0f, rowBottom - 4.0f);
            // Alternating row background, drawn with the card fill paint
            cardPaint.setColor(Color.parseColor(row % 2 == 0 ? "#0D1820" : "#11202B"));
            canvas.drawRoundRect(rowBg, 14.0f, 14.0f, cardPaint);
            canvas.drawText(number + ". " + truncateText(record.getSpotName(), 14), 64.0f, y + 44.0f, spotPaint);
            // The second line of a row shows the note cut to 22 characters, or the record time
            // when the note is blank.
            canvas.drawText(!StringsKt.isBlank(record.getNote()) ? truncateText(record.getNote(), 22) : formatTimestamp(record.getCreatedAt()), 64.0f, y + 76.0f, metaPaint);
            canvas.drawText(LevelMath.INSTANCE.formatFixed(record.getTotalTiltDeg(), 2) + "°", 430.0f, y + 56.0f, dataPaint);
            canvas.drawText(LevelMath.INSTANCE.formatFixed(record.getSlopePercent(), 1) + "%", 590.0f, y + 56.0f, dataPaint);
            // The deviation column shows the absolute delta with a "±" prefix, matching the CSV's
            // unsigned deviation.
            canvas.drawText("±" + LevelMath.INSTANCE.formatFixed(Math.abs(record.getDeltaDeg()), 2) + "°", 745.0f, y + 56.0f, dataPaint);
            // The badge is 123 px wide; centred text alignment plus an 8-px baseline offset puts
            // the 23-px status roughly in its middle.
            RectF badgeRect = new RectF(895.0f, y + 26.0f, 1018.0f, y + 70.0f);
            if (record.getPassed()) {
                badgeBgPaint.setColor(Color.parseColor("#0A2E22"));
                badgeTextPaint.setColor(Color.parseColor("#34D399"));
            } else {
                badgeBgPaint.setColor(Color.parseColor("#311319"));
                badgeTextPaint.setColor(Color.parseColor("#FCA5A5"));
            }
            canvas.drawRoundRect(badgeRect, 12.0f, 12.0f, badgeBgPaint);
            String status = context.getString(record.getPassed() ? R.string.status_pass : R.string.status_fail);
            canvas.drawText(status, badgeRect.centerX(), badgeRect.centerY() + 8.0f, badgeTextPaint);
            // The separator is inset 20 px from each side of the row background.
            canvas.drawLine(56.0f, rowBottom, 1024.0f, rowBottom, linePaint);
            row = number;
        }
        Paint footerPaint = new Paint(1);
        footerPaint.setColor(Color.parseColor("#94A3B8"));
        footerPaint.setTextSize(23.0f);
        footerPaint.setTextAlign(Paint.Align.CENTER);
        // The footer is centred at x 540, half the bitmap width, with its baseline 42 px above the
        // bottom.
        canvas.drawText(context.getString(R.string.report_footer), 540.0f, heightF - 42.0f, footerPaint);
        long createdAt = System.currentTimeMillis();
        String fileName = "level_report_" + createdAt + ".png";
        File file = new File(reportsDir(context), fileName);
        try {
            // try-with-resources closes the stream before the size check below; the quality value
            // has no effect because PNG is lossless.
            try (OutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            }
            // Pixel memory is freed right after compression; the Pictures copy below reads the
            // written file, not the bitmap.
            bitmap.recycle();
            // A missing or empty file counts as failure and no public copy is attempted.
            if (!file.exists() || file.length() <= 0L) {
                return null;
            }
            // Failure or an API level below 29 leaves savedToPictures false but still returns the
            // artifact.
            boolean savedToPictures = savePngToPictures(context, file, fileName);
            return new ExportArtifact(ExportArtifactKind.PNG, file.getAbsolutePath(), fileName, file.length(), savedToPictures, createdAt);
        } catch (Throwable th) {
            // The catch releases the bitmap as well, so pixel memory is freed whether or not
            // writing succeeded.
            bitmap.recycle();
            return null;
        }
    }

    /**
     * Thresholds use 1024: 900 gives "900 B", 1536 gives "1.5 KB", 3145728 gives "3.00 MB".
     * Locale.US forces a dot as the decimal separator.
     */
    public final String formatFileSize(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        double kb = bytes / 1024.0;
        if (kb < 1024.0) {
            return String.format(Locale.US, "%.1f KB", kb);
        }
        return String.format(Locale.US, "%.2f MB", kb / 1024.0);
    }

    public final String formatTimestamp(long millis) {
        // Zero or negative times, such as an unset creation time, are shown as "-".
        if (millis <= 0L) {
            return "-";
        }
        // A new formatter is built on each call, in the device's default time zone, so no
        // formatter state is shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(millis));
    }

    /**
     * Returns false when the file is missing or empty, when the kind is neither PNG nor CSV, or
     * when building the URI or starting the chooser throws.
     */
    public final boolean shareArtifact(Context context, ExportArtifact artifact) {
        File file = new File(artifact.getFilePath());
        if (!file.exists() || file.length() <= 0L) {
            return false;
        }
        String mimeType;
        switch (artifact.getKind()) {
            case PNG:
                mimeType = "image/png";
                break;
            case CSV:
                mimeType = "text/csv";
                break;
            default:
                return false;
        }
        try {
            // The authority must match a FileProvider entry declared as the package name plus
            // ".fileprovider", and the file must sit under a path that provider exposes, otherwise
            // getUriForFile throws and false is returned.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType(mimeType);
            intent.putExtra("android.intent.extra.STREAM", uri);
            // FLAG_GRANT_READ_URI_PERMISSION
            intent.addFlags(1);
            Intent chooser = Intent.createChooser(intent, context.getString(R.string.share_chooser_title));
            // FLAG_ACTIVITY_NEW_TASK
            chooser.addFlags(268435456);
            // Starting an activity from a context that is not an Activity needs the new-task flag
            // set on the chooser above.
            context.startActivity(chooser);
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    /** Copies the CSV into Downloads through MediaStore; only available on Android 10 and later. */
    private final boolean saveCsvToDownloads(Context context, byte[] data, String displayName) {
        // MediaStore.Downloads and relative paths only exist from API 29, so older devices keep
        // only the private copy.
        if (Build.VERSION.SDK_INT < 29) {
            return false;
        }
        try {
            ContentValues values = new ContentValues();
            // These keys are the string values of the MediaStore columns DISPLAY_NAME, MIME_TYPE,
            // RELATIVE_PATH and IS_PENDING.
            values.put("_display_name", displayName);
            values.put("mime_type", "text/csv");
            values.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/JiuzheLevel");
            // The pending flag hides the new entry from other apps until the update below clears
            // it after writing.
            values.put("is_pending", 1);
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            // A null URI means MediaStore created no entry, and false is reported.
            if (uri == null) {
                return false;
            }
            OutputStream outputStream = contentResolver.openOutputStream(uri);
            if (outputStream != null) {
                try (OutputStream os = outputStream) {
                    os.write(data);
                    os.flush();
                }
            }
            values.clear();
            values.put("is_pending", 0);
            // Clearing the pending flag publishes the finished file in the shared folder.
            contentResolver.update(uri, values, null, null);
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    /** Copies the PNG into Pictures through MediaStore; only available on Android 10 and later. */
    private final boolean savePngToPictures(Context context, File sourceFile, String displayName) {
        if (Build.VERSION.SDK_INT < 29) {
            return false;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("_display_name", displayName);
            values.put("mime_type", "image/png");
            // The PNG goes into a subfolder of the shared Pictures directory, set through the
            // relative path.
            values.put("relative_path", Environment.DIRECTORY_PICTURES + "/JiuzheLevel");
            values.put("is_pending", 1);
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            OutputStream outputStream = contentResolver.openOutputStream(uri);
            if (outputStream != null) {
                try (OutputStream os = outputStream; FileInputStream input = new FileInputStream(sourceFile)) {
                    // Streams the whole private file into the MediaStore entry with the default
                    // buffer size; both streams are closed when the block ends.
                    ByteStreamsKt.copyTo$default(input, os, 0, 2, null);
                }
            }
            values.clear();
            values.put("is_pending", 0);
            // Clearing the pending flag publishes the image so gallery apps can see it.
            contentResolver.update(uri, values, null, null);
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Longer text keeps maxChars - 1 characters plus an ellipsis, so the result is exactly
     * maxChars long; a 24-character name with a limit of 22 becomes 21 characters and "…".
     * maxChars must be at least 1.
     */
    private final String truncateText(String text, int maxChars) {
        if (text.length() <= maxChars) {
            return text;
        }
        return StringsKt.take(text, maxChars - 1) + "…";
    }

    /**
     * Lives under the app's private files directory; the result of mkdirs is ignored, so a failed
     * creation shows up later as a write error and the export returns null.
     */
    private final File reportsDir(Context context) {
        File dir = new File(context.getFilesDir(), "reports");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private final String escapeCsv(String input) {
        // CR and LF become spaces, so "\r\n" turns into two spaces, and each double quote is
        // doubled before the field is wrapped in quotes: a value 2" gap becomes "2"" gap".
        String cleaned = StringsKt.replace$default(StringsKt.replace$default(StringsKt.replace$default(input, "\r", " ", false, 4, (Object) null), "\n", " ", false, 4, (Object) null), "\"", "\"\"", false, 4, (Object) null);
        return "\"" + cleaned + "\"";
    }
}
