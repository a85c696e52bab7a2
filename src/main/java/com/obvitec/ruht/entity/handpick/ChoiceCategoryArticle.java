/*
 * Plain data holder linking a category to an image-text article. It keeps both the id strings and
 * the full ChoiceCategory and ImageTextArticle objects, and nothing ties the two together.
 */
package com.obvitec.ruht.entity.handpick;

import com.obvitec.ruht.entity.circle.ImageTextArticle;

public class ChoiceCategoryArticle {
    /**
     * Nothing here checks that these ids agree with the attached objects, so callers must keep the
     * id fields and the object fields consistent.
     */
    private String basecategoryid;
    private String articleid;
    private ChoiceCategory choicecategory;
    private ImageTextArticle imagetextarticle;

    public String getBasecategoryid() {
        return basecategoryid;
    }

    public void setBasecategoryid(String basecategoryid) {
        this.basecategoryid = basecategoryid;
    }

    public String getArticleid() {
        return articleid;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public ChoiceCategory getChoicecategory() {
        return choicecategory;
    }

    public void setChoicecategory(ChoiceCategory choicecategory) {
        this.choicecategory = choicecategory;
    }

    public ImageTextArticle getImagetextarticle() {
        return imagetextarticle;
    }

    public void setImagetextarticle(ImageTextArticle imagetextarticle) {
        this.imagetextarticle = imagetextarticle;
    }
}
