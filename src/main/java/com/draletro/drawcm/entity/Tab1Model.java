/*
 * Holds one list entry (title, image address, target address, short description) and supplies a
 * fixed catalogue of such entries. Objects are made through one of three constructors and read
 * through public, mutable fields. getData builds eleven fully filled entries, each with the
 * four-argument constructor. All fields are Strings, so default Java serialization covers the
 * whole object.
 */
package com.draletro.drawcm.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Tab1Model implements Serializable {
    public String title;
    public String img;
    public String url;
    /**
     * Null for objects made with the one- or three-argument constructor, so code that reads it
     * must handle null.
     */
    public String des;

    /**
     * Leaves des null, unlike the four-argument form that getData uses.
     */
    public Tab1Model(String title, String img, String url) {
        this.title = title;
        this.img = img;
        this.url = url;
    }

    public Tab1Model(String title, String img, String url, String des) {
        this.title = title;
        this.img = img;
        this.url = url;
        this.des = des;
    }

    /**
     * Sets only url, so title, img and des stay null. Such an object suits only a reader that uses
     * url alone.
     */
    public Tab1Model(String url) {
        this.url = url;
    }

    /**
     * Allocates a new ArrayList and new Tab1Model objects on every call. A caller may add, remove
     * or reorder items, or change fields, without affecting later calls. The list has eleven items
     * in the insertion order below, with the first add at index 0.
     */
    public static List<Tab1Model> getData(){
        List<Tab1Model> lists = new ArrayList<>();
        // Arguments go in the order title, image address, target address, description, which
        // matches the four-argument constructor. So every item from getData has a non-null des.
        lists.add(new Tab1Model("小升初几何数学公式", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpicnew8.photophoto.cn%2F20140629%2Fjihechouxiangdezuixiaodesheji-02159717_1.jpg&refer=http%3A%2F%2Fpicnew8.photophoto.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1659593247&t=389f18fd128b565286934219644afd30","http://www.unjs.com/z/740557.html","几何公式"));
        lists.add(new Tab1Model("小学数学几何公式归纳", "https://ns-strategy.cdn.bcebos.com/ns-strategy/upload/fc_big_pic/part-00106-2909.jpg","http://www.unjs.com/z/785853.html","公式归纳"));
        lists.add(new Tab1Model("中考数学几何公式定理汇编", "https://ns-strategy.cdn.bcebos.com/ns-strategy/upload/fc_big_pic/part-00658-2927.jpg","http://www.unjs.com/z/943569.html","公式定理汇编"));
        lists.add(new Tab1Model("几何形体计算公式小学数学公式", "https://ns-strategy.cdn.bcebos.com/ns-strategy/upload/fc_big_pic/part-00017-2620.jpg","http://www.unjs.com/z/799726.html","小学公式"));
        lists.add(new Tab1Model("和差问题公式", "https://img2.baidu.com/it/u=1694269220,3098469202&fm=26&fmt=auto&gp=0.jpg","http://www.unjs.com/z/738876.html","和差问题"));
        lists.add(new Tab1Model("小学数学公式大全的行船问题公式", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F201703%2F03%2F20170303215736_tTGhN.thumb.1000_0.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1659593247&t=ec2391315573c8a3058318300c4513d4","http://www.unjs.com/z/738887.html","行船问题"));
        lists.add(new Tab1Model("数学公式口诀大全", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic.51yuansu.com%2Fpic3%2Fcover%2F00%2F77%2F14%2F58c6c3a53b768_610.jpg&refer=http%3A%2F%2Fpic.51yuansu.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1659593247&t=771a515d6e4ef290ad7deb40a566e0bb","http://www.unjs.com/z/753315.html","口诀"));
        lists.add(new Tab1Model("中考数学公式大全", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic.51yuansu.com%2Fpic3%2Fcover%2F01%2F65%2F53%2F5957a57d59e82_610.jpg&refer=http%3A%2F%2Fpic.51yuansu.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1659593247&t=97c793596312ea2abdd9596a9a4629e0","http://www.unjs.com/z/919257.html","中考"));
        lists.add(new Tab1Model("数学排列组合公式大全", "https://img2.baidu.com/it/u=2365772406,4043524563&fm=26&fmt=auto&gp=0.jpg","http://www.unjs.com/z/787113.html","排列组合"));
        lists.add(new Tab1Model("初中数学代数公式大全", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg1.dowebok.com%2F6822.jpg&refer=http%3A%2F%2Fimg1.dowebok.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1659593247&t=1965315d9f41fa16d840b4d899e3b8e2","http://www.unjs.com/z/113793.html","代数公式"));
        lists.add(new Tab1Model("数学公式:平方差公式", "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic.51yuansu.com%2Fpic3%2Fcover%2F00%2F75%2F23%2F58b84cac52e20_610.jpg&refer=http%3A%2F%2Fpic.51yuansu.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1659593247&t=1bae4b4a71514db2dcc41e67709864fd","http://www.unjs.com/z/766057.html","平方差公式"));
        return lists;
    }
}
