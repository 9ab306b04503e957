/*
 * Sends an HTTP request built from the form fields and spreads the HttpResult across four panes.
 * Header lines, and for POST or PUT in form mode the body lines, are parsed from key=value text
 * into maps, while the raw body and timeout text go to HttpResult.request unchanged. The summary
 * pane gets the status line and formatted request and response headers, the body pane the raw
 * body, and the HTML or JSON pane a formatted copy chosen by Content-Type. An empty URL does
 * nothing.
 */
package cn.belnezo.devtools;

import cn.belnezo.devtools.http.HttpResult;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.Header;

/**
 * 发送HTTP请求
 */
final class HttpRequestAction implements ActionListener {
	private DevToolsFrame frame;
	private final JTextField urlField;
	private final JComboBox methodBox;
	private final JTextArea headerArea;
	private final JRadioButton formRadio;
	private final JTextArea bodyArea;
	private final JTextField timeoutField;
	private final JTextPane summaryPane;
	private final JTextPane bodyPane;
	private final JTextPane htmlPane;
	private final JTextPane jsonPane;

	HttpRequestAction(DevToolsFrame frame, JTextField urlField, JComboBox methodBox, //
			JTextArea headerArea, JRadioButton formRadio, JTextArea bodyArea, //
			JTextField timeoutField, JTextPane summaryPane, JTextPane bodyPane, //
			JTextPane htmlPane, JTextPane jsonPane) {
		super();
		this.frame = frame;
		this.urlField = urlField;
		this.methodBox = methodBox;
		this.headerArea = headerArea;
		this.formRadio = formRadio;
		this.bodyArea = bodyArea;
		this.timeoutField = timeoutField;
		this.summaryPane = summaryPane;
		this.bodyPane = bodyPane;
		this.htmlPane = htmlPane;
		this.jsonPane = jsonPane;
	}

	public final void actionPerformed(ActionEvent e) {
		try {
			String url = this.urlField.getText();
			if (StringUtils.isNotEmpty(url)) {
				String method = (String) methodBox.getSelectedItem();
				// 请求头
				Map<String, String> headers = new HashMap<String, String>();
				// Each line containing '=' becomes one header: the key is the text before the
				// first '=', and the value runs up to the next '='. So "a=b=c" gives a → b and
				// "a=" gives a → empty, and a later line with the same key replaces the earlier
				// one.
				String strHeader = headerArea.getText();
				if (StringUtils.isNotEmpty(strHeader)) {
					for (String header : strHeader.split("\n")) {
						if (header.contains("=")) {
							//使用等号分割时，注意：等号后不能有空格
							headers.put(header.split("=")[0], header.split("=", -1)[1]);
						}
					}
				}
				// POST请求参数
				Map<String, String> bodyParams = new HashMap<String, String>();
				// Form body parameters are parsed only for POST or PUT with the radio selected;
				// the raw body text is passed to request in every case.
				if (("POST".equals(method) || "PUT".equals(method)) && formRadio.isSelected()) {
					// Body lines follow the same key=value rule as headers.
					String strBodyParam = bodyArea.getText();
					if (StringUtils.isNotEmpty(strBodyParam)) {
						for (String bodyParam : strBodyParam.split("\n")) {
							if (bodyParam.contains("=")) {
								//使用等号分割时，注意：等号后不能有空格
								bodyParams.put(bodyParam.split("=")[0], bodyParam.split("=", -1)[1]);
							}
						}
					}
				}
				HttpResult result = HttpResult.request(method, url, headers, bodyParams, //
						this.bodyArea.getText(), this.timeoutField.getText());
				this.summaryPane.setText(result.getStatusLine() + "\n---------------RequestHeader---------------"//
						+ "\n" + result.formatRequestHeaders() + "\n---------------ResponseHeader---------------"//
						+ "\n" + result.formatResponseHeaders());
				this.bodyPane.setText(result.getBody());
				// Both formatted panes are cleared first, so a response without a matching type
				// does not keep the previous request's output.
				this.htmlPane.setText("");
				this.jsonPane.setText("");
				// Only a header named exactly Content-Type is checked; the first one containing
				// text/html or application/json fills its pane and ends the method.
				for (Header header : result.getResponseHeaders()) {
					if ("Content-Type".equals(header.getName())) {
						// text/html; charset=UTF-8
						if (header.getValue().toLowerCase().contains("text/html")) {
							this.htmlPane.setText(HttpResult.normalizeHtml(result.getBody()));
							return;
						}
						// application/json; charset=UTF-8
						else if (header.getValue().toLowerCase().contains("application/json")) {
							this.jsonPane.setText(HttpResult.prettyJson(result.getBody()));
							return;
						}
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			frame.showError(ex.getMessage());
		}
	}
}
