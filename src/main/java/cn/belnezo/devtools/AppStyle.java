package cn.belnezo.devtools;

import java.awt.Color;
import java.awt.Font;

/**
 * 公共样式
 */
public final class AppStyle {
    static {
        // 普通字体，创建后未保存
        new Font("宋体", Font.PLAIN, 12);
    }

    /** 宋体加粗字体 */
    public static Font boldFont = new Font("宋体", Font.BOLD, 12);

    /** 浅绿色 */
    public static Color successColor = new Color(0x81, 0xe5, 0x9d);

    /** 灰色 */
    public static Color grayColor = new Color(0xdc, 0xdc, 0xdc);
    
    /** 超时时间 */
    public static int timeout = 30 * 1000;
    
}
