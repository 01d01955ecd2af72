/*
 * Plain record for one found media file: its path, a type code, size, creation time and whether
 * the user has ticked it. The path starts as an empty string rather than null.
 */
package app.gallery;

import java.io.Serializable;

public final class DirectoryInfo implements Serializable {
    public long createTime;
    public long fileSize;
    //是否选中
    public boolean selected;
    // 文件路径
    public String path = "";
    //路径类型
    public int pathType;

    @Override
    public String toString() {
        // The label says createTime is quoted and calls the selected flag isSelect. Any code that
        // parses this text must expect those names, not the field names.
        return "DirectoryInfoBean(path='" + this.path + "', pathType=" + this.pathType + ", fileSize=" + this.fileSize + ", isSelect=" + this.selected + ", createTime='" + this.createTime + "')";
    }
}
