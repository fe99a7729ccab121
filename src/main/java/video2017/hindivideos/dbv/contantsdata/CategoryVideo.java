/*
 * Groups video offers under one category name. The list starts empty and is never replaced, so
 * callers add offers through the list that getCategoryList returns.
 */
package video2017.hindivideos.dbv.contantsdata;

import java.util.ArrayList;
import java.util.List;

public class CategoryVideo {
    private String videoCategoryName;
    private final List<VideoOffers> categoryList = new ArrayList<>();

    public String getVideoCategoryName() { return videoCategoryName; }
    public void setVideoCategoryName(String videoCategoryName) { this.videoCategoryName = videoCategoryName; }
    public List<VideoOffers> getCategoryList() { return categoryList; }
}
