/*
 * Carries a type, a subtitle, a count and a list of chart entries as one unit that can be passed
 * through an Android Parcel. All fields are final and set once, either by the public constructor
 * or by the protected Parcel constructor. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: type, subtitle, num, list. If either side is reordered, the values are
 * read back into the wrong fields.
 */
package com.wellero.dqxt.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellero.dqxt.ui.internet.enumtype.InternetApplicationType;

import java.util.ArrayList;
import java.util.List;

public class InternetApplicationAdapterBean implements Parcelable {

    final List<InternetApplicatinBean.ChartBean> list;

    final InternetApplicationType type;

    final int num;

    final String subTitle;


    public InternetApplicationAdapterBean(InternetApplicationType type, String subTitle, int num, List<InternetApplicatinBean.ChartBean> list) {
        this.type = type;
        this.subTitle = subTitle;
        this.list = list;
        this.num = num;
    }

    public InternetApplicationType getType() {
        return type;
    }

    public int getNum() {
        return num;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<InternetApplicatinBean.ChartBean> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum is sent as its ordinal, with -1 standing for a null type, so both sides must
        // see the same constant order in InternetApplicationType.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.subTitle);
        dest.writeInt(this.num);
        dest.writeList(this.list);
    }

    protected InternetApplicationAdapterBean(Parcel in) {
        int tmpType = in.readInt();
        // -1 turns back into null; any other number indexes values(), so an ordinal outside the
        // array throws ArrayIndexOutOfBoundsException.
        this.type = tmpType == -1 ? null : InternetApplicationType.values()[tmpType];
        this.subTitle = in.readString();
        this.num = in.readInt();
        // readList fills a list it is given rather than returning a new one, so a fresh list is
        // created here first.
        this.list = new ArrayList<InternetApplicatinBean.ChartBean>();
        // The ChartBean class loader is passed so the parcel can rebuild the element objects.
        in.readList(this.list, InternetApplicatinBean.ChartBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<InternetApplicationAdapterBean> CREATOR = new Parcelable.Creator<InternetApplicationAdapterBean>() {
        @Override
        public InternetApplicationAdapterBean createFromParcel(Parcel source) {
            return new InternetApplicationAdapterBean(source);
        }

        @Override
        public InternetApplicationAdapterBean[] newArray(int size) {
            return new InternetApplicationAdapterBean[size];
        }
    };
}
