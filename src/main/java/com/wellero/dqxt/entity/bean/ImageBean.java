/*
 * Pairs a source image URL with a compressed image URL. The only constructor needs both, so the
 * class has no no-argument constructor; the setters can replace either URL later.
 */
package com.wellero.dqxt.entity.bean;

public class ImageBean {
    private String sourceurl;

    private String compressurl;

    public ImageBean(String sourceurl, String compressurl){
        this.sourceurl = sourceurl;
        this.compressurl = compressurl;
    }

    public String getSourceurl() {
        return sourceurl;
    }

    public void setSourceurl(String sourceurl) {
        this.sourceurl = sourceurl;
    }

    public String getCompressurl() {
        return compressurl;
    }

    public void setCompressurl(String compressurl) {
        this.compressurl = compressurl;
    }
}
