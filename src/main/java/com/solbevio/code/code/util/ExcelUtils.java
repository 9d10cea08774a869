package com.solbevio.code.code.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Spreadsheet export: an .xls file in the Excel 2003 XML format (one sheet, a header row, then
 * the data rows as text cells), which Excel, WPS and the phone's office apps open.
 */
public class ExcelUtils {

    private static final class Sheet {
        final String name;
        final String[] header;

        Sheet(String name, String[] header) {
            this.name = name;
            this.header = header;
        }
    }

    private static final Map<String, Sheet> SHEETS = new HashMap<>();

    /** Starts the file at path: a sheet with the name and the header row (an old file is replaced). */
    public static synchronized void initExcel(String path, String[] header, String sheetName) {
        Sheet sheet = new Sheet(sheetName == null || sheetName.isEmpty() ? "Sheet1" : sheetName,
                header == null ? new String[0] : header);
        SHEETS.put(path, sheet);
        write(path, sheet, null);
    }

    /** Writes the rows under the header of the file started with initExcel. */
    public static synchronized void writeObjListToExcel(List<? extends List<String>> rows, String path) {
        Sheet sheet = SHEETS.get(path);
        if (sheet == null) {
            sheet = new Sheet("Sheet1", new String[0]);
        }
        write(path, sheet, rows);
    }

    private static void write(String path, Sheet sheet, List<? extends List<String>> rows) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<?mso-application progid=\"Excel.Sheet\"?>\n");
            w.write("<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\" "
                    + "xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\">\n");
            w.write("<Worksheet ss:Name=\"" + escape(sheetName(sheet.name)) + "\"><Table>\n");
            writeRow(w, java.util.Arrays.asList(sheet.header));
            if (rows != null) {
                for (List<String> row : rows) {
                    writeRow(w, row);
                }
            }
            w.write("</Table></Worksheet></Workbook>\n");
        } catch (IOException e) {
            LogUtil.e("ExcelUtils", "write " + path + ": " + e.getMessage());
        }
    }

    private static void writeRow(Writer w, List<String> cells) throws IOException {
        w.write("<Row>");
        if (cells != null) {
            for (String cell : cells) {
                w.write("<Cell><Data ss:Type=\"String\">" + escape(cell == null ? "" : cell) + "</Data></Cell>");
            }
        }
        w.write("</Row>\n");
    }

    /** Sheet names may not hold : \ / ? * [ ] and are at most 31 characters. */
    private static String sheetName(String name) {
        String s = name.replaceAll("[:\\\\/?*\\[\\]]", "_");
        return s.length() > 31 ? s.substring(0, 31) : s;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
