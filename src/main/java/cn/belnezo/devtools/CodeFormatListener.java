/*
 * Formats the source area's text by the language chosen in the combo box and writes the result to
 * the target area. XML is parsed and pretty-printed here with dom4j; JSON and HTML are passed to
 * HttpResult helpers. Empty input or an empty selection shows an error instead, and any parse
 * failure is reported through the owner's error dialog.
 */
package cn.belnezo.devtools;

import cn.belnezo.devtools.http.HttpResult;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.StringReader;
import java.io.StringWriter;

import javax.swing.JComboBox;
import javax.swing.JTextArea;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * 代码格式化动作事件
 */
final class CodeFormatListener implements ActionListener {
    private DevToolsFrame owner;
    /**
     * 语言下拉框
     */
    private final JComboBox formatBox;

    /**
     * 源代码文本
     */
    private final JTextArea sourceArea;

    /**
     * 输出代码文本
     */
    private final JTextArea targetArea;

    /**
     * 构造方法
     * 
     * @param formatBox 语言下拉框
     * @param sourceArea 源代码文本
     * @param targetArea 输出代码文本
     * @param owner 调用层
     */
    CodeFormatListener(DevToolsFrame owner, JComboBox formatBox, JTextArea sourceArea,
            JTextArea targetArea) {
        this.owner = owner;
        this.formatBox = formatBox;
        this.sourceArea = sourceArea;
        this.targetArea = targetArea;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        try {
            // The strings compared below must match the combo items built in DevToolsFrame (XML,
            // JSON, HTML); any other item leaves the target area unchanged.
            String format = formatBox.getSelectedItem().toString();

            if (StringUtils.isNotEmpty(format) && StringUtils.isNotEmpty(sourceArea.getText())) {
                if ("XML".equals(format)) {
                    targetArea.setText(xmlFormat(sourceArea.getText()));
                } else if ("JSON".equals(format)) {
                    targetArea.setText(HttpResult.prettyJson(sourceArea.getText()));
                } else if ("HTML".equals(format)) {
                    targetArea.setText(HttpResult.normalizeHtml(sourceArea.getText()));
                }
            } else {
                owner.showError("请输入需要格式化的内容并选择语言！");
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            owner.showError(e1.getMessage());
        }
    }

    /**
     * XML格式化
     * 
     * @param xml XML文本
     * @throws Exception 解析或输出失败
     * @return 格式化结果
     */
    private String xmlFormat(String xml) throws Exception {
        SAXReader reader = new SAXReader();
        // 不解析外部实体和外部DTD
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // Reading from a StringReader hands the parser characters, so an encoding named in the XML
        // declaration is not used for decoding; malformed input throws here.
        Document doc = reader.read(new StringReader(xml));
        OutputFormat format = OutputFormat.createPrettyPrint();
        // The encoding only sets what the written declaration states, since the StringWriter
        // collects characters, not bytes.
        format.setEncoding("utf-8");
        StringWriter writer = new StringWriter();
        XMLWriter xmlwriter = new XMLWriter(writer, format);
        xmlwriter.write(doc);
        // Closing also flushes the XMLWriter, so the StringWriter holds the complete document
        // before toString is called.
        xmlwriter.close();
        return writer.toString();
    }
}
