/*
 * Represents an image-text article with its author, location, counters, state enums, group, and
 * child lists of details, likes and comments. It also carries the viewer's own like, favorite and
 * follow flags in statusDto. It moves between Android components as a Parcelable: writeToParcel
 * and the Parcel constructor walk the fields in one shared order, nesting objects through their
 * own Parcelable support and writing the four enums as ordinals, with -1 for null. Getters for the
 * title and most counters replace null with a default, while writing uses the raw fields, so nulls
 * survive a round trip.
 */
package com.obvitec.ruht.entity.circle;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvitec.ruht.entity.Client;
import com.obvitec.ruht.entity.group.Group;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ImageTextArticle implements Parcelable {// 图文帖子基表

    private String id; // 主键id

    private String clientid;//图文帖子创建人

    private Client client;

    private String articletitle;//图文标题

    private String articledatetime;//发布时间

    private BigDecimal lon;// 经度

    private BigDecimal lat;// 纬度

    private Integer likenums;//点赞数

    private Integer commentnums; //评论数

    private Integer favoritenums;//收藏数量

    private Integer readnums;//阅读次数

    private ArticleStateEnum articlestate;//图文帖子状态:草稿、发布

    private ArticleIsTopEnum articleistop;//帖子是否置顶

    private ArticleIsHot articleishot;//是否热门

    private String groupId;//群组id

    private ArticleTypeEnum articletype;//帖子类型 1.个人动态 2.第三方平台信息

    private Group group;

    private List<ImageTextArticleDetails> articledetails;

    private List<ImageTextArticleLike> articlelikes;

    private List<ImageTextArticleComment> articlecomments;

    private ClientDynamicArticleStatusDto statusDto;//每条动态的当前用户的点赞、收藏、关注等状态

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public String getArticletitle() {
        // Null and empty titles both return "", so callers can display the result or call length()
        // without a null check.
        return articletitle == null || articletitle.equals("") ? "" : articletitle;
    }

    public void setArticletitle(String articletitle) {
        this.articletitle = articletitle;
    }

    public String getArticledatetime() {
        return articledatetime;
    }

    public void setArticledatetime(String articledatetime) {
        this.articledatetime = articledatetime;
    }

    public BigDecimal getLon() {
        return lon;
    }

    public void setLon(BigDecimal lon) {
        this.lon = lon;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    public Integer getLikenums() {
        // A null count reads as 0; the same applies to commentnums and readnums.
        return likenums == null ? 0 : likenums;
    }

    public void setLikenums(Integer likenums) {
        this.likenums = likenums;
    }

    public Integer getCommentnums() {
        return commentnums == null ? 0 : commentnums;
    }

    public void setCommentnums(Integer commentnums) {
        this.commentnums = commentnums;
    }

    /**
     * Unlike the other counts, this is returned as stored, so it can be null and must be checked
     * before unboxing.
     */
    public Integer getFavoritenums() {
        return favoritenums;
    }

    public void setFavoritenums(Integer favoritenums) {
        this.favoritenums = favoritenums;
    }

    public Integer getReadnums() {
        return readnums == null ? 0 : readnums;
    }

    public void setReadnums(Integer readnums) {
        this.readnums = readnums;
    }

    public ArticleStateEnum getArticlestate() {
        return articlestate;
    }

    public void setArticlestate(ArticleStateEnum articlestate) {
        this.articlestate = articlestate;
    }

    public ArticleIsTopEnum getArticleistop() {
        return articleistop;
    }

    public void setArticleistop(ArticleIsTopEnum articleistop) {
        this.articleistop = articleistop;
    }

    public ArticleIsHot getArticleishot() {
        return articleishot;
    }

    public void setArticleishot(ArticleIsHot articleishot) {
        this.articleishot = articleishot;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public ArticleTypeEnum getArticletype() {
        return articletype;
    }

    public void setArticletype(ArticleTypeEnum articletype) {
        this.articletype = articletype;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    /**
     * The child lists are returned as the same references that were set, with no copy. Each may be
     * null until set, or after reading a parcel in which it was null.
     */
    public List<ImageTextArticleDetails> getArticledetails() {
        return articledetails;
    }

    public void setArticledetails(List<ImageTextArticleDetails> articledetails) {
        this.articledetails = articledetails;
    }

    public List<ImageTextArticleLike> getArticlelikes() {
        return articlelikes;
    }

    public void setArticlelikes(List<ImageTextArticleLike> articlelikes) {
        this.articlelikes = articlelikes;
    }

    public List<ImageTextArticleComment> getArticlecomments() {
        return articlecomments;
    }

    public void setArticlecomments(List<ImageTextArticleComment> articlecomments) {
        this.articlecomments = articlecomments;
    }

    public ClientDynamicArticleStatusDto getStatusDto() {
        return statusDto;
    }

    public void setStatusDto(ClientDynamicArticleStatusDto statusDto) {
        this.statusDto = statusDto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every write here has a matching read at the same position in the Parcel constructor.
        // Adding, removing or reordering a field on one side only shifts all later reads and
        // corrupts the object.
        dest.writeString(this.id);
        dest.writeString(this.clientid);
        // Client and Group go through writeParcelable, which records the concrete class name; the
        // read side therefore passes each class's loader.
        dest.writeParcelable(this.client, flags);
        dest.writeString(this.articletitle);
        dest.writeString(this.articledatetime);
        // The BigDecimal coordinates go through Java serialization, which keeps their exact value
        // and scale; a null coordinate reads back as null.
        dest.writeSerializable(this.lon);
        dest.writeSerializable(this.lat);
        // writeValue keeps a null Integer distinct from zero, and the matching readValue calls
        // restore it.
        dest.writeValue(this.likenums);
        dest.writeValue(this.commentnums);
        dest.writeValue(this.favoritenums);
        dest.writeValue(this.readnums);
        // Enums travel as ordinals, with -1 for null. For example, publish is ordinal 1 and reads
        // back as ArticleStateEnum.values()[1]. Reordering or inserting enum constants therefore
        // changes what a parcel decodes to.
        dest.writeInt(this.articlestate == null ? -1 : this.articlestate.ordinal());
        dest.writeInt(this.articleistop == null ? -1 : this.articleistop.ordinal());
        dest.writeInt(this.articleishot == null ? -1 : this.articleishot.ordinal());
        dest.writeString(this.groupId);
        dest.writeInt(this.articletype == null ? -1 : this.articletype.ordinal());
        dest.writeParcelable(this.group, flags);
        // Details and likes use typed lists read back with their CREATORs. Comments use writeList,
        // which tags each element with its class so readList can resolve it through the given
        // class loader.
        dest.writeTypedList(this.articledetails);
        dest.writeTypedList(this.articlelikes);
        dest.writeList(this.articlecomments);
        // statusDto is nested the same way and comes back as a separate
        // ClientDynamicArticleStatusDto instance.
        dest.writeParcelable(this.statusDto, flags);
    }

    public ImageTextArticle() {
    }

    /**
     * Mirrors writeToParcel field by field; the ordering rule described there applies here.
     */
    protected ImageTextArticle(Parcel in) {
        this.id = in.readString();
        this.clientid = in.readString();
        this.client = in.readParcelable(Client.class.getClassLoader());
        this.articletitle = in.readString();
        this.articledatetime = in.readString();
        this.lon = (BigDecimal) in.readSerializable();
        this.lat = (BigDecimal) in.readSerializable();
        this.likenums = (Integer) in.readValue(Integer.class.getClassLoader());
        this.commentnums = (Integer) in.readValue(Integer.class.getClassLoader());
        this.favoritenums = (Integer) in.readValue(Integer.class.getClassLoader());
        this.readnums = (Integer) in.readValue(Integer.class.getClassLoader());
        int tmpArticlestate = in.readInt();
        // A value of -1 restores null; any other int indexes values(), so an ordinal outside the
        // enum would throw ArrayIndexOutOfBoundsException.
        this.articlestate = tmpArticlestate == -1 ? null : ArticleStateEnum.values()[tmpArticlestate];
        int tmpArticleistop = in.readInt();
        this.articleistop = tmpArticleistop == -1 ? null : ArticleIsTopEnum.values()[tmpArticleistop];
        int tmpArticleishot = in.readInt();
        this.articleishot = tmpArticleishot == -1 ? null : ArticleIsHot.values()[tmpArticleishot];
        this.groupId = in.readString();
        int tmpArticletype = in.readInt();
        this.articletype = tmpArticletype == -1 ? null : ArticleTypeEnum.values()[tmpArticletype];
        this.group = in.readParcelable(Group.class.getClassLoader());
        this.articledetails = in.createTypedArrayList(ImageTextArticleDetails.CREATOR);
        this.articlelikes = in.createTypedArrayList(ImageTextArticleLike.CREATOR);
        // readList appends into an existing list, so an empty ArrayList has to be created first.
        this.articlecomments = new ArrayList<ImageTextArticleComment>();
        in.readList(this.articlecomments, ImageTextArticleComment.class.getClassLoader());
        this.statusDto = in.readParcelable(ClientDynamicArticleStatusDto.class.getClassLoader());
    }

    /**
     * Android calls this to rebuild single articles through the protected constructor and to
     * allocate arrays of them.
     */
    public static final Parcelable.Creator<ImageTextArticle> CREATOR = new Parcelable.Creator<ImageTextArticle>() {
        @Override
        public ImageTextArticle createFromParcel(Parcel source) {
            return new ImageTextArticle(source);
        }

        @Override
        public ImageTextArticle[] newArray(int size) {
            return new ImageTextArticle[size];
        }
    };
}
