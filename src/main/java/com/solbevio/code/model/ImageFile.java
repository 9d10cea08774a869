/*
 * Holds an image for a form upload: the form field name, the source file, its content type and its
 * bytes. The bytes are not cached. getData rereads the file on every call through getDataFromFile,
 * so the file must be set before the data is asked for.
 */
package com.solbevio.code.model;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;

public class ImageFile {
    String formName;//表单属性名
    File file;
    String contentType;//图片类型
    byte[] data;//文件数据

    @Override
    public String toString() {
        return "ImageFile{" +
                "formName='" + formName + '\'' +
                ", file=" + file +
                ", contentType='" + contentType + '\'' +
                ", data=" + Arrays.toString(data) +
                '}';
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    /**
     * Loads the whole file into data by sizing an array from available() and calling read once.
     * The finally block closes the stream whether or not reading failed; a failing close is only
     * printed.
     */
    private void getDataFromFile(){
        FileInputStream fis = null;
        try {
            // If the file cannot be opened or read, data is null and a stack trace is printed.
            fis = new FileInputStream(file.getAbsolutePath());
            data = new byte[fis.available()];
            fis.read(data);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            data = null;
        } catch (IOException e) {
            e.printStackTrace();
            data = null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * Each call costs a full file read. It replaces any array given to setData with the file's
     * current contents, or with null on a read failure.
     */
    public byte[] getData() {
        getDataFromFile();
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;

    }

}
