package com.cyvevia.aon.ui.Model;

/**
 * One attachment of the claim being edited: a file picked on this device (name, type label, size
 * text and local path) or one already on the claim, known by its visitAttachId (0 for a new
 * file).
 */
public class VisitAttach {

    private String fileName;

    private String fileType;

    private String fileSize;

    private String filePath;

    private int visitAttachId;

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public int getVisitAttachId() {
        return visitAttachId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setVisitAttachId(int visitAttachId) {
        this.visitAttachId = visitAttachId;
    }

    @Override
    public String toString(){
        return
                "VisitAttach{" +
                        "fileName = '" + fileName + '\'' +
                        ",fileType = '" + fileType + '\'' +
                        ",fileSize = '" + fileSize + '\'' +
                        ",filePath = '" + filePath + '\'' +
                        ",visitAttachId = '" + visitAttachId + '\'' +
                        "}";
    }
}
