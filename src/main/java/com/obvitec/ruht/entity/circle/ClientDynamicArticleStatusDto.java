/*
 * Carries one article's per-user flags (favorited, liked, following), each a 0-or-1 BigInteger,
 * and passes them between Android components as a Parcelable. Getters turn an unset flag into
 * zero. writeToParcel and the Parcel constructor move the raw fields in one fixed order, so a null
 * flag stays null across the trip and still reads as zero through its getter.
 */
package com.obvitec.ruht.entity.circle;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigInteger;

public class ClientDynamicArticleStatusDto implements Parcelable {

    private String articleid;

    private BigInteger favoriteflag; //收藏标识 0:没收藏，1:已收藏

    private BigInteger likeflag;//点赞标识 0：没点赞，1：已点赞

    private BigInteger focusflag;//关注标识 0:没关注，1：已关注

    public String getArticleid() {
        return articleid;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public BigInteger getFavoriteflag() {
        // When the flag is null, a new zero is built on each call, so compare with equals or
        // intValue rather than ==.
        return favoriteflag == null ? new BigInteger("0") : favoriteflag;
    }

    public void setFavoriteflag(BigInteger favoriteflag) {
        this.favoriteflag = favoriteflag;
    }

    public BigInteger getLikeflag() {
        return likeflag == null ? new BigInteger("0") : likeflag;
    }

    public void setLikeflag(BigInteger likeflag) {
        this.likeflag = likeflag;
    }

    public BigInteger getFocusflag() {
        return focusflag == null ? new BigInteger("0") : focusflag;
    }

    public void setFocusflag(BigInteger focusflag) {
        this.focusflag = focusflag;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly; the three flags go
        // through Java serialization rather than as primitives.
        dest.writeString(this.articleid);
        dest.writeSerializable(this.favoriteflag);
        dest.writeSerializable(this.likeflag);
        dest.writeSerializable(this.focusflag);
    }

    public ClientDynamicArticleStatusDto() {
    }

    protected ClientDynamicArticleStatusDto(Parcel in) {
        this.articleid = in.readString();
        this.favoriteflag = (BigInteger) in.readSerializable();
        this.likeflag = (BigInteger) in.readSerializable();
        this.focusflag = (BigInteger) in.readSerializable();
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor and
     * to allocate arrays of them.
     */
    public static final Parcelable.Creator<ClientDynamicArticleStatusDto> CREATOR = new Parcelable.Creator<ClientDynamicArticleStatusDto>() {
        @Override
        public ClientDynamicArticleStatusDto createFromParcel(Parcel source) {
            return new ClientDynamicArticleStatusDto(source);
        }

        @Override
        public ClientDynamicArticleStatusDto[] newArray(int size) {
            return new ClientDynamicArticleStatusDto[size];
        }
    };
}
