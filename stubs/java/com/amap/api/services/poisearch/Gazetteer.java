/* Stand-in for AMap search SDK (not served here): the stand-in's own small gazetteer that PoiSearch answers from.
   A few public landmarks in central Beijing and Shanghai, with approximate coordinates (AMap's GCJ-02 frame). */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

final class Gazetteer {
    static final PoiItem[] PLACES = {
            place("BJ001", 39.903182, 116.397755, "天安门广场", "北京市东城区东长安街"),
            place("BJ002", 39.916345, 116.397155, "故宫博物院", "北京市东城区景山前街4号"),
            place("BJ003", 39.905060, 116.401452, "中国国家博物馆", "北京市东城区东长安街16号"),
            place("BJ004", 39.903739, 116.391278, "人民大会堂", "北京市西城区西长安街"),
            place("BJ005", 39.909700, 116.391700, "中山公园", "北京市东城区中华路4号"),
            place("BJ006", 39.899000, 116.397700, "正阳门", "北京市东城区前门大街甲2号"),
            place("BJ007", 39.895700, 116.398000, "前门大街", "北京市东城区前门大街"),
            place("BJ008", 39.914000, 116.410700, "王府井步行街", "北京市东城区王府井大街"),
            place("SH001", 31.231706, 121.475164, "人民广场", "上海市黄浦区人民大道"),
            place("SH002", 31.228400, 121.475500, "上海博物馆", "上海市黄浦区人民大道201号"),
            place("SH003", 31.231500, 121.470600, "上海大剧院", "上海市黄浦区人民大道300号"),
            place("SH004", 31.236000, 121.479000, "南京东路步行街", "上海市黄浦区南京东路"),
            place("SH005", 31.240000, 121.490500, "外滩", "上海市黄浦区中山东一路"),
    };

    private Gazetteer() {
    }

    private static PoiItem place(String id, double lat, double lng, String title, String address) {
        return new PoiItem(id, new LatLonPoint(lat, lng), title, address);
    }
}
