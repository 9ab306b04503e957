/*
 * Keeps the Base64 tab's two inputs mutually exclusive: when the file checkbox is selected only
 * the path field is enabled, otherwise only the text area.
 */
package cn.belnezo.devtools;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * 切换文件模式动作类
 */
final class FileModeToggleListener implements ItemListener {
    /**
     * 文件路径文本框
     */
    private final JTextField filePathField;

    /**
     * 加密文本
     */
    private final JTextArea textArea;

    /**
     * 构造方法
     * 
     * @param filePathField 文件路径文本框
     * @param textArea 文本区
     * @param owner 调用层
     */
    FileModeToggleListener(DevToolsFrame owner, JTextField filePathField, JTextArea textArea) {
        this.filePathField = filePathField;
        this.textArea = textArea;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        // The cast holds because this listener is added only to the file checkbox, which is the
        // event's item source.
        JCheckBox checkBox = (JCheckBox) e.getItemSelectable();

        if (checkBox.isSelected()) {
            filePathField.setEnabled(true);
            textArea.setEnabled(false);
        } else {
            filePathField.setEnabled(false);
            textArea.setEnabled(true);
        }
    }
}
