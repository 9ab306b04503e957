/*
 * Pretty-prints the text of an input area as XML, JSON or HTML, chosen in a combo box, and writes
 * the result to an output area. XML is parsed and rewritten with dom4j here, while JSON and HTML
 * go through static helpers on HttpResult. Any failure, such as a parse error, is printed to the
 * console and shown through frame.showError.
 */
package cn.belnezo.devtools;

import cn.belnezo.devtools.http.HttpResult;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.swing.JComboBox;
import javax.swing.JTextArea;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

final class FormatConvertListener implements ActionListener {
    private final JComboBox formatComboBox;
    private final JTextArea ta_in;
    private final JTextArea ta_out;
    private DevToolsFrame frame;

    FormatConvertListener(final DevToolsFrame frame, final JComboBox formatComboBox, final JTextArea ta_in,
                          final JTextArea ta_out) {
        this.frame = frame;
        this.formatComboBox = formatComboBox;
        this.ta_in = ta_in;
        this.ta_out = ta_out;
    }

    public final void actionPerformed(final ActionEvent e) {
        try {
            String format;
            // Both a non-empty selection and non-empty input are required; otherwise an error
            // prompt is shown. A selection other than the three names tested below changes
            // nothing.
            if (StringUtils.isNotEmpty(format = formatComboBox.getSelectedItem().toString())
                    && StringUtils.isNotEmpty(ta_in.getText())) {
                if ("XML".equals(format)) {
                    this.ta_out.setText(xmlFormat(this.ta_in.getText()));
                } else if ("JSON".equals(format)) {
                    this.ta_out.setText(HttpResult.prettyJson(this.ta_in.getText()));
                } else if ("HTML".equals(format)) {
                    this.ta_out.setText(HttpResult.normalizeHtml(this.ta_in.getText()));
                }
            } else {
                frame.showError("请输入需要格式化的内容并选择语言！");
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            frame.showError(e2.getMessage());
        }
    }

    /**
     * 格式化XML文档
     */
    private static String xmlFormat(final String xmlStr) throws DocumentException, IOException {
        // Parses the whole string into a dom4j Document; malformed XML throws DocumentException,
        // which reaches the caller's catch and is shown as an error.
        final Document document = new SAXReader().read(new StringReader(xmlStr));
        final OutputFormat outputFormat = OutputFormat.createPrettyPrint();
        // The encoding only goes into the XML declaration, because the output is written to a
        // StringWriter rather than to bytes.
        outputFormat.setEncoding("utf-8");
        final StringWriter stringWriter = new StringWriter();
        final XMLWriter xmlWriter = new XMLWriter(stringWriter, outputFormat);
        xmlWriter.write(document);
        // Closing flushes the writer, so the full text is in the StringWriter before it is read.
        xmlWriter.close();
        return stringWriter.toString();
    }
}
