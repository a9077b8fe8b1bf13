package com.gm.plugin.owner_manual.model;

import com.gm.plugin.owner_manual.enums.FileType;

/**
 * Where one manual file is downloaded from, with its type, server date and size in bytes.
 */
public class FileInfo {
    public FileType fileType;
    public String url;
    public String lastModifiedDate;
    public String fileSize;
}
