package cn.com.belreto.whtadmin.web.api.path;

/** 可视化 PATH */
public final class VisualizationPaths {

    /** 可视化（模块前缀） */
    public static final String VISUALIZATION = "visualization";

    /** 跳转主页面路径 */
    public static final String MAIN_PAGE = VISUALIZATION + "/page/main/";
}
