/*
 * Sorts the lines of the text area through HttpResult.sortLexically and writes them back; empty
 * text is left alone and errors go to the owner's error dialog.
 */
package cn.belnezo.devtools;

import cn.belnezo.devtools.http.HttpResult;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextArea;

import org.apache.commons.lang3.StringUtils;

/**
 * 行字典排序
 */
final class LineSortListener implements ActionListener {
    private DevToolsFrame owner;
    /**
     * 文本区
     */
    private final JTextArea textArea;

    /**
     * 构造方法
     * 
     * @param textArea 文本区
     * @param owner 调用层
     */
    LineSortListener(DevToolsFrame owner, JTextArea textArea) {
        this.owner = owner;
        this.textArea = textArea;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        try {
            String text = textArea.getText();

            if (StringUtils.isNotEmpty(text)) {
                // String.split drops trailing empty strings, so "b\na\n" yields two lines;
                // rejoining appends "\n" after each, so the result always ends with a newline.
                String[] lines = text.split("\n");
                lines = HttpResult.sortLexically(lines, 1);
                StringBuilder builder = new StringBuilder();

                for (String line : lines) {
                    builder.append(line + "\n");
                }

                textArea.setText(builder.toString());
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            owner.showError(e1.getMessage());
        }
    }
}
