/*
 * Builds the main window: a tabbed pane with seven tabs for line tools, code formatting, Base64,
 * hashing and AES, HTTP requests, generators and an about page. Each button gets a listener object
 * holding this frame and the components it works on; the frame is passed so listeners can call
 * showError. The frame is also the key and undo listener for every JTextArea created here, feeding
 * one shared UndoManager, so Ctrl+Z and Ctrl+Y walk a single history spanning all those areas.
 * Callers construct it, then take the window from getFrame.
 */
package cn.belnezo.devtools;

import cn.belnezo.devtools.swing.BorderedTextField;
import cn.belnezo.devtools.swing.ImageCheckBox;
import cn.belnezo.devtools.swing.ImageRadioButton;
import cn.belnezo.devtools.swing.StyledButton;
import cn.belnezo.devtools.swing.StyledComboBox;
import cn.belnezo.devtools.swing.UndoTextArea;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.undo.UndoManager;

/**
 * 开发工具主窗体
 */
public final class DevToolsFrame implements KeyListener, UndoableEditListener {

    /**
     * 创建应用程序
     */
    public DevToolsFrame() {
        // The window is kept in the frame field; getFrame exposes it and showError uses it as the
        // dialog parent.
        frame = new JFrame();
        frame.setTitle("大席开发工具集 - DaXiDevTools");
        // The icon is loaded from the classpath root, so logo.png has to be packaged at the
        // resource root.
        ImageIcon logo = new ImageIcon(getClass().getResource("/logo.png"));
        frame.setIconImage(logo.getImage());
        // Size is set before setLocationRelativeTo(null), which centres the window using its
        // current size; centring first would place a zero-size window's corner at the screen
        // centre.
        frame.setBounds(0, 0, 1024, 576);
        // Closing the window ends the whole JVM, not just this frame.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setLocationRelativeTo(null);

        // 主布局
        final JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
        // The content pane uses BorderLayout by default, so CENTER lets the tabs fill the window.
        frame.getContentPane().add(tabbedPane, BorderLayout.CENTER);

        // 文本处理面板
        JPanel textPanel = new JPanel();
        textPanel.setBorder(new EmptyBorder(5, 5, 0, 5));
        // Tabs are added in this order, which fixes their indices; the colouring of the about tab
        // further down depends on it.
        tabbedPane.addTab("文本处理", null, textPanel, null);
        textPanel.setLayout(new BorderLayout(0, 0));

        // 文本区
        final JTextArea textArea = new JTextArea();
        // Wrapping at word boundaries keeps long lines readable without horizontal scrolling.
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        // Registering this frame puts every edit of the area into the shared undo history, and the
        // key listener turns Ctrl+Z and Ctrl+Y into undo and redo.
        textArea.getDocument().addUndoableEditListener(this);
        textArea.addKeyListener(this);
        JScrollPane textScrollPane = new JScrollPane(textArea);
        textPanel.add(textScrollPane, BorderLayout.CENTER);

        // 按钮区
        JPanel textTopPanel = new JPanel();
        // Bottom row of line tools; its FlowLayout places buttons in the order they are added, not
        // the order they are created.
        textPanel.add(textTopPanel, BorderLayout.SOUTH);

        StyledButton btnSortAsc = new StyledButton("字符升序");
        // Every line tool receives the same textArea, so all of them work on the one document of
        // this tab.
        btnSortAsc.addActionListener(new LineSortListener(this, textArea));

        StyledButton btnTrimLine = new StyledButton("去除行首尾空白");
        btnTrimLine.addActionListener(new TrimLinesAction(this, textArea));
        textTopPanel.add(btnTrimLine);

        StyledButton btnRemoveEmptyLine = new StyledButton("去除空行");
        btnRemoveEmptyLine.addActionListener(new RemoveBlankLinesAction(this,
                textArea));
        textTopPanel.add(btnRemoveEmptyLine);
        // Added here rather than at creation, so the ascending sort button sits after trim and
        // blank-line removal in the row.
        textTopPanel.add(btnSortAsc);

        StyledButton btnSortDesc = new StyledButton("字符降序");
        btnSortDesc.addActionListener(new LinesSortAction(this, textArea));
        textTopPanel.add(btnSortDesc);

        StyledButton btnNumberAsc = new StyledButton("数字升序");
        btnNumberAsc.addActionListener(new SortNumbersAscListener(this, textArea));
        textTopPanel.add(btnNumberAsc);

        StyledButton btnNumberDesc = new StyledButton("数字降序");
        btnNumberDesc.addActionListener(new SortNumbersDescListener(this, textArea));
        textTopPanel.add(btnNumberDesc);

        StyledButton btnRemoveDup = new StyledButton("去除重复行");
        btnRemoveDup.addActionListener(new RemoveDuplicateLinesAction(this,
                textArea));
        textTopPanel.add(btnRemoveDup);

        // 第二行按钮区：合并、前缀、后缀、行号
        JPanel textLinePanel = new JPanel();
        // The NORTH row holds joining, prefix, suffix and numbering controls; each text field is
        // passed to the listener of the button that follows it.
        textPanel.add(textLinePanel, BorderLayout.NORTH);
        textLinePanel.add(new JLabel("分隔符"));

        final JTextField txtJoin = new BorderedTextField();
        textLinePanel.add(txtJoin);
        // setColumns only sets the preferred width of three columns; it does not limit how many
        // characters may be typed.
        txtJoin.setColumns(3);

        StyledButton btnCombine = new StyledButton("合并为一行");
        btnCombine.addActionListener(new JoinLinesListener(this, textArea, txtJoin));
        textLinePanel.add(btnCombine);
        textLinePanel.add(new JLabel("前缀"));

        final JTextField txtPrefix = new BorderedTextField();
        textLinePanel.add(txtPrefix);
        txtPrefix.setColumns(5);

        StyledButton btnPrefix = new StyledButton("添加前缀");
        btnPrefix.addActionListener(new PrependLinesListener(this, textArea, txtPrefix));
        textLinePanel.add(btnPrefix);
        textLinePanel.add(new JLabel("后缀"));

        final JTextField txtSuffix = new BorderedTextField();
        textLinePanel.add(txtSuffix);
        txtSuffix.setColumns(5);

        StyledButton btnSuffix = new StyledButton("添加后缀");
        btnSuffix.addActionListener(new AppendLinesListener(this, textArea, txtSuffix));
        textLinePanel.add(btnSuffix);

        StyledButton btnLineNumber = new StyledButton("添加行号");
        btnLineNumber.addActionListener(new NumberLinesListener(this, textArea));
        textLinePanel.add(btnLineNumber);

        JLabel splitLineLabel = new JLabel("按");
        // The split label, field and button go into the bottom row after the duplicate-removal
        // button, so they end that row.
        textTopPanel.add(splitLineLabel);

        final JTextField txtSplit = new BorderedTextField();
        txtSplit.setToolTipText("注意这里是正则表达式");
        textTopPanel.add(txtSplit);
        txtSplit.setColumns(3);

        StyledButton btnSplit = new StyledButton("拆分行");
        btnSplit.addActionListener(new SplitLinesAction(this, textArea, txtSplit));
        textTopPanel.add(btnSplit);

        // 格式化面板
        JPanel formatPanel = new JPanel();
        formatPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        tabbedPane.addTab("代码格式化", null, formatPanel, null);
        formatPanel.setLayout(new BorderLayout(0, 0));

        // 按钮区
        JPanel formatTopPanel = new JPanel();
        formatPanel.add(formatTopPanel, BorderLayout.SOUTH);
        formatTopPanel.add(new JLabel("语言："));

        // 语法下拉选择
        final StyledComboBox formatComboBox = new StyledComboBox();
        // These literal items are compared with equals in CodeFormatListener; renaming one here
        // without changing it there makes that choice do nothing.
        formatComboBox.setModel(new DefaultComboBoxModel<String>(new String[] {
                "XML", "JSON", "HTML"}));
        formatTopPanel.add(formatComboBox);

        // 主区
        JSplitPane formatSplitPane = new JSplitPane();
        formatSplitPane.setContinuousLayout(true);
        // A resize weight of 0.5 gives each side half of any extra or lost width when the window
        // is resized.
        formatSplitPane.setResizeWeight(0.5D);
        formatPanel.add(formatSplitPane, BorderLayout.CENTER);
        // Registered as a ComponentListener, so it is told whenever the split pane is resized,
        // moved, shown or hidden.
        formatSplitPane.addComponentListener(new SplitDividerHalfAdapter(this, formatSplitPane));

        // 左编辑区
        final JTextArea formatEditor = new JTextArea();
        formatEditor.setLineWrap(true);
        formatEditor.setWrapStyleWord(true);
        formatEditor.addKeyListener(this);
        formatEditor.getDocument().addUndoableEditListener(this);

        JScrollPane scrollPaneLeft = new JScrollPane(formatEditor);
        formatSplitPane.setLeftComponent(scrollPaneLeft);

        // 右编辑区
        final JTextArea formatViewer = new JTextArea();
        formatViewer.setLineWrap(true);
        formatViewer.setWrapStyleWord(true);
        formatViewer.addKeyListener(this);
        // The output side is editable and undoable too, so a formatted result can be edited and
        // those edits join the shared history.
        formatViewer.getDocument().addUndoableEditListener(this);

        JScrollPane scrollPaneRight = new JScrollPane(formatViewer);
        formatSplitPane.setRightComponent(scrollPaneRight);

        // 格式化按钮
        StyledButton btnFormat = new StyledButton("格式化");
        // The listener is given formatEditor as the source and formatViewer as the target, and
        // compares the selected combo item on each click.
        btnFormat.addActionListener(new CodeFormatListener(this, formatComboBox,

        formatEditor, formatViewer));
        formatTopPanel.add(btnFormat);

        // BASE64加解密面板
        JPanel base64Panel = new JPanel();
        base64Panel.setBorder(new EmptyBorder(5, 5, 5, 5));
        tabbedPane.addTab("BASE64", null, base64Panel, null);
        base64Panel.setLayout(new BorderLayout(0, 0));

        // 主分隔面板
        JSplitPane base64Split = new JSplitPane();
        base64Split.setContinuousLayout(true);
        base64Split.setResizeWeight(0.5D);
        base64Panel.add(base64Split, BorderLayout.CENTER);

        // 主输入面板
        JPanel base64InputPanel = new JPanel();
        base64InputPanel.setLayout(new BorderLayout(0, 5));

        // 加密文本
        final JTextArea base64InputArea = new JTextArea();
        // Placeholder text is set before this frame is registered as an undoable edit listener, so
        // it never enters the history; in text mode an untouched placeholder is what gets encoded.
        base64InputArea.setText("待加密的文本内容");
        base64InputArea.setLineWrap(true);
        base64InputArea.setWrapStyleWord(true);
        base64InputArea.addKeyListener(this);
        base64InputArea.getDocument().addUndoableEditListener(this);

        JScrollPane base64InputPane = new JScrollPane(base64InputArea);
        base64InputPanel.add(base64InputPane, BorderLayout.CENTER);
        base64Split.setLeftComponent(base64InputPanel);

        // 文件输入框
        final JTextField filePathField = new BorderedTextField();
        filePathField.setText("加解密的文件路径");
        filePathField.setColumns(10);
        // The path field starts disabled to match the unchecked file checkbox;
        // FileModeToggleListener keeps the two in step from then on.
        filePathField.setEnabled(false);
        base64InputPanel.add(filePathField, BorderLayout.NORTH);

        // 解密文本
        final JTextArea base64OutputArea = new JTextArea();
        base64OutputArea.setText("待解密的文本内容");
        base64OutputArea.setLineWrap(true);
        base64OutputArea.setWrapStyleWord(true);

        base64OutputArea.addKeyListener(this);
        base64OutputArea.getDocument().addUndoableEditListener(this);
        JScrollPane base64OutputPane = new JScrollPane(base64OutputArea);
        base64Split.setRightComponent(base64OutputPane);

        // 按钮区
        JPanel base64BtnPanel = new JPanel();
        base64Panel.add(base64BtnPanel, BorderLayout.SOUTH);

        // 文件加解密复选框
        final ImageCheckBox fileCheckBox = new ImageCheckBox("文件加解密");
        // Two item listeners hang on this checkbox: this one swaps which of the path field and
        // input area is enabled, the next one receives the chooser button.
        fileCheckBox.addItemListener(new FileModeToggleListener(this,
                filePathField, base64InputArea));

        // 选择文件按钮，与文件路径框一样初始不可用
        final StyledButton btnChooseFile = new StyledButton("选择文件");
        btnChooseFile.setEnabled(false);
        btnChooseFile.addActionListener(new PathChooserListener(this, filePathField));
        fileCheckBox.addItemListener(new ToggleFieldsListener(this, btnChooseFile,
                base64InputArea));

        // 加密按钮
        StyledButton btnEncode = new StyledButton("加密>>");
        // Base64ConvertListener checks the checkbox on each click, so toggling it switches between
        // file and text input without new listeners.
        btnEncode.addActionListener(new Base64ConvertListener(this, fileCheckBox,
                base64OutputArea, filePathField, base64InputArea));
        base64BtnPanel.add(btnEncode);

        // 解密按钮
        StyledButton btnDecode = new StyledButton("<<解密");
        btnDecode.addActionListener(new Base64DecodeAction(this, fileCheckBox,
                base64OutputArea, filePathField, base64InputArea));
        base64BtnPanel.add(btnDecode);
        // The checkbox and chooser button are added after both action buttons, which fixes their
        // order in the row.
        base64BtnPanel.add(fileCheckBox);
        base64BtnPanel.add(btnChooseFile);

        // 加解密面板
        JPanel encryptPanel = new JPanel();
        encryptPanel.setBorder(new EmptyBorder(5, 5, 0, 5));
        tabbedPane.addTab("加密解密", null, encryptPanel, null);
        encryptPanel.setLayout(new BorderLayout(0, 0));

        // 主分隔面板
        JSplitPane codecSplitPane = new JSplitPane();
        codecSplitPane.setContinuousLayout(true);
        codecSplitPane.setResizeWeight(0.5);
        encryptPanel.add(codecSplitPane, BorderLayout.CENTER);

        // 左编辑区
        final JTextArea codecEditor = new JTextArea();
        codecEditor.setLineWrap(true);
        codecEditor.setWrapStyleWord(true);
        codecEditor.addKeyListener(this);
        codecEditor.getDocument().addUndoableEditListener(this);
        JScrollPane codecEditorScrollPane = new JScrollPane(codecEditor);
        codecSplitPane.setLeftComponent(codecEditorScrollPane);

        // 右编辑区
        final JTextArea codecViewer = new JTextArea();
        codecViewer.setLineWrap(true);
        codecViewer.setWrapStyleWord(true);
        codecViewer.addKeyListener(this);
        codecViewer.getDocument().addUndoableEditListener(this);
        JScrollPane codecViewerScrollPane = new JScrollPane(codecViewer);
        codecSplitPane.setRightComponent(codecViewerScrollPane);

        // 按钮区
        JPanel codecButtonPanel = new JPanel();
        encryptPanel.add(codecButtonPanel, BorderLayout.SOUTH);
        codecButtonPanel.add(new JLabel("加解密方式："));

        // 加解密方式下拉
        final StyledComboBox methodComboBox = new StyledComboBox();
        // The hash choices and AES share one combo box and one password field between the encrypt
        // and decrypt buttons.
        methodComboBox.setModel(new DefaultComboBoxModel<String>(new String[] {
                "MD5", "SHA1", "SHA256", "SHA384", "SHA512", "AES"}));
        codecButtonPanel.add(methodComboBox);
        codecButtonPanel.add(new JLabel("密码："));

        // 密码文本框
        final JTextField aesKey = new BorderedTextField();
        codecButtonPanel.add(aesKey);
        aesKey.setColumns(10);

        // 加密按钮
        final JButton hashEncryptBtn = new StyledButton("加密>>");
        codecButtonPanel.add(hashEncryptBtn);
        // The encrypt action gets codecEditor before codecViewer, while the decrypt action below
        // gets them in the opposite order, so each listener sees the two areas with their roles
        // swapped.
        hashEncryptBtn.addActionListener(new HashEncryptAction(this, methodComboBox,

        codecEditor, aesKey, codecViewer));

        // 解密按钮
        final StyledButton aesDecryptBtn = new StyledButton("<<解密");
        aesDecryptBtn.addActionListener(new AesAction(this, methodComboBox,

        codecViewer, aesKey, codecEditor));
        codecButtonPanel.add(aesDecryptBtn);

        // HTTP工具面板
        JPanel httpPanel = new JPanel();
        httpPanel.setBorder(new EmptyBorder(5, 5, 0, 5));
        tabbedPane.addTab("HTTP请求", null, httpPanel, null);
        httpPanel.setLayout(new BorderLayout(0, 0));

        // 主分隔面板
        JSplitPane httpSplitPane = new JSplitPane();
        // VERTICAL_SPLIT stacks the panes: the left component becomes the top (request) and the
        // right component the bottom (responses).
        httpSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        httpSplitPane.setContinuousLayout(true);
        httpSplitPane.setResizeWeight(0.5D);
        httpPanel.add(httpSplitPane, BorderLayout.CENTER);

        // 响应区
        JTabbedPane responseTabbedPane = new JTabbedPane(JTabbedPane.TOP);
        httpSplitPane.setRightComponent(responseTabbedPane);

        // 响应头
        final JTextPane headerInfoPane = new JTextPane();
        JScrollPane headerInfoScrollPane = new JScrollPane(headerInfoPane);
        // Each response view sits in its own tab; all four panes are handed to HttpRequestAction
        // further down.
        responseTabbedPane.addTab("头信息", null, headerInfoScrollPane, null);

        // 文本显示
        final JTextPane showTxtPane = new JTextPane();
        JScrollPane showTxtScrollPane = new JScrollPane(showTxtPane);
        responseTabbedPane.addTab("文本", null, showTxtScrollPane, null);

        // HTML显示
        final JTextPane showHtmlPane = new JTextPane();
        JScrollPane showHtmlScrollPane = new JScrollPane(showHtmlPane);
        responseTabbedPane.addTab("网页", null, showHtmlScrollPane, null);

        // JSON显示
        final JTextPane showJsonPane = new JTextPane();
        JScrollPane showJsonScrollPane = new JScrollPane(showJsonPane);
        responseTabbedPane.addTab("JSON", null, showJsonScrollPane, null);

        // 请求区
        JPanel URLTopPanel = new JPanel();
        httpSplitPane.setLeftComponent(URLTopPanel);
        URLTopPanel.setLayout(new BorderLayout(0, 0));

        // 请求头组件区
        JPanel ctrHeaderPanel = new JPanel();
        ctrHeaderPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        URLTopPanel.add(ctrHeaderPanel, BorderLayout.NORTH);
        ctrHeaderPanel.setLayout(new BorderLayout(5, 5));

        // 发送按钮面板
        JPanel sendPanel = new JPanel();
        sendPanel.setBorder(null);
        ctrHeaderPanel.add(sendPanel, BorderLayout.EAST);
        sendPanel.setLayout(new BorderLayout(5, 5));

        sendPanel.add(new JLabel("超时:"), BorderLayout.WEST);

        final JTextField txtTimeout = new BorderedTextField();
        // Pre-filled from AppStyle.timeout as the text "30000" (30 * 1000); the field itself, not
        // a number, is handed to the send action.
        txtTimeout.setText(String.valueOf(AppStyle.timeout));
        sendPanel.add(txtTimeout, BorderLayout.CENTER);
        txtTimeout.setColumns(10);

        // 发送按钮
        JButton btnSend = new StyledButton("发送");
        // With BorderLayout the label sits WEST, the timeout field CENTER and the send button EAST
        // of the send panel.
        sendPanel.add(btnSend, BorderLayout.EAST);

        // 请求方法
        final StyledComboBox requestMethodComboBox = new StyledComboBox();
        requestMethodComboBox.setModel(new DefaultComboBoxModel<String>(new String[] {"GET",
                "POST", "PUT", "DELETE"}));
        ctrHeaderPanel.add(requestMethodComboBox, BorderLayout.WEST);

        // 请求地址输入框
        final JTextField urlField = new BorderedTextField();
        ctrHeaderPanel.add(urlField, BorderLayout.CENTER);
        // Eighty columns is only a preferred width; as the CENTER component the URL field takes
        // whatever width remains between the method box and the send panel.
        urlField.setColumns(80);

        // 请求竖直分隔区
        JSplitPane paramSplitPane = new JSplitPane();
        paramSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        // A weight of 0.3 gives the header area 30% and the body 70% of any change in height.
        paramSplitPane.setResizeWeight(0.3D);
        URLTopPanel.add(paramSplitPane, BorderLayout.CENTER);

        // 请求头
        final JTextArea headerArea = new JTextArea();
        // Sample key=value pairs separated by \r\n; set before the undo listener is added, so the
        // sample is not undoable.
        headerArea.setText("key1=value1\r\nkey2=value2");
        headerArea.getDocument().addUndoableEditListener(this);
        headerArea.addKeyListener(this);

        JScrollPane headerScrollPane = new JScrollPane(headerArea);
        headerScrollPane.setBorder(new TitledBorder(new LineBorder(Color.GRAY),
                "请求头"));
        paramSplitPane.setLeftComponent(headerScrollPane);

        // 请求体
        JPanel bodyPanel = new JPanel();
        paramSplitPane.setRightComponent(bodyPanel);
        bodyPanel.setLayout(new BorderLayout(0, 0));
        bodyPanel.setBorder(new TitledBorder(new LineBorder(Color.GRAY), "请求体"));

        final JTextArea bodyArea = new JTextArea();
        bodyArea.setText("key1=value1\r\nkey2=value2");
        bodyArea.getDocument().addUndoableEditListener(this);
        bodyArea.addKeyListener(this);

        JScrollPane bodyScroll = new JScrollPane(bodyArea);
        bodyScroll.setBorder(new EmptyBorder(0, 0, 0, 0));
        bodyPanel.add(bodyScroll);

        // 请求体模式
        JPanel bodyModePanel = new JPanel();
        // A plain JPanel's default layout is FlowLayout, which makes this cast valid; LEFT
        // alignment keeps the radio buttons at the start of the row.
        FlowLayout flowLayout = (FlowLayout) bodyModePanel.getLayout();
        flowLayout.setAlignment(FlowLayout.LEFT);
        bodyPanel.add(bodyModePanel, BorderLayout.NORTH);

        // 表单模式
        ImageRadioButton formRadioButton = new ImageRadioButton("表单模式");
        // Form mode is the group's initial selection.
        formRadioButton.setSelected(true);
        bodyModePanel.add(formRadioButton);

        // JSON模式
        ImageRadioButton jsonRadioButton = new ImageRadioButton("JSON模式");
        // A ChangeListener is notified on every change of the button model, including rollover and
        // press, not only when the selection changes.
        jsonRadioButton.addChangeListener(new ParamTemplateListener(this,
                jsonRadioButton, bodyArea));
        bodyModePanel.add(jsonRadioButton);

        // 加入互斥选项组
        ButtonGroup bodyModeGroup = new ButtonGroup();
        bodyModeGroup.add(formRadioButton);
        bodyModeGroup.add(jsonRadioButton);
        // Only formRadioButton is passed; with exactly two buttons in the group, its being
        // unselected means JSON mode is selected.
        btnSend.addActionListener(new HttpRequestAction(this, urlField, requestMethodComboBox,

        headerArea, formRadioButton, bodyArea, txtTimeout, headerInfoPane,

        showTxtPane, showHtmlPane, showJsonPane));

        // 生成工具面板
        JPanel generatorPanel = new JPanel();
        generatorPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        tabbedPane.addTab("生成工具", null, generatorPanel, null);
        generatorPanel.setLayout(new BorderLayout(0, 0));

        // 主分隔面板，调整大小时分隔条回到30%
        JSplitPane generatorSplitPane = new JSplitPane();
        generatorSplitPane.setContinuousLayout(true);
        generatorSplitPane.addComponentListener(new SplitDividerThirdAdapter(this,
                generatorSplitPane));
        generatorPanel.add(generatorSplitPane, BorderLayout.CENTER);

        // 输出区，自带撤销管理器
        final UndoTextArea generatorOutput = new UndoTextArea(new UndoManager());
        generatorSplitPane.setRightComponent(new JScrollPane(generatorOutput));

        // 参数区
        JPanel generatorLeftPanel = new JPanel();
        generatorLeftPanel.setLayout(new BorderLayout(0, 0));
        generatorSplitPane.setLeftComponent(generatorLeftPanel);

        JPanel generatorParamPanel = new JPanel();
        // Zero rows with two columns lets the grid grow by rows as needed; components are added in
        // label and field pairs, so each label lands left of its field.
        generatorParamPanel.setLayout(new GridLayout(0, 2, 5, 5));
        generatorLeftPanel.add(generatorParamPanel, BorderLayout.NORTH);

        generatorParamPanel.add(new JLabel("起始"));
        final JTextField txtBegin = new BorderedTextField();
        generatorParamPanel.add(txtBegin);

        generatorParamPanel.add(new JLabel("步长"));
        final JTextField txtOffset = new BorderedTextField();
        generatorParamPanel.add(txtOffset);

        generatorParamPanel.add(new JLabel("个数"));
        final JTextField txtSum = new BorderedTextField();
        generatorParamPanel.add(txtSum);

        generatorParamPanel.add(new JLabel("长度"));
        final JTextField txtLength = new BorderedTextField();
        generatorParamPanel.add(txtLength);

        generatorParamPanel.add(new JLabel("前缀"));
        final JTextField txtGenPrefix = new BorderedTextField();
        generatorParamPanel.add(txtGenPrefix);

        generatorParamPanel.add(new JLabel("后缀"));
        final JTextField txtGenSuffix = new BorderedTextField();
        generatorParamPanel.add(txtGenSuffix);

        // 随机字符串的字符集
        final ImageCheckBox chkDigit = new ImageCheckBox("数字");
        // The four checkboxes fill two grid rows, two per row, before the buttons start.
        generatorParamPanel.add(chkDigit);
        final ImageCheckBox chkLower = new ImageCheckBox("小写字母");
        generatorParamPanel.add(chkLower);
        final ImageCheckBox chkUpper = new ImageCheckBox("大写字母");
        generatorParamPanel.add(chkUpper);
        final ImageCheckBox chkSymbol = new ImageCheckBox("特殊符号");
        generatorParamPanel.add(chkSymbol);

        StyledButton btnRandom = new StyledButton("随机字符串");
        // txtSum and txtLength are also passed to the sequence button below, so both generators
        // share the same count and length fields; all four generator buttons write to
        // generatorOutput.
        btnRandom.addActionListener(new RandomStringGenListener(this, txtLength, txtSum,
                chkDigit, chkLower, chkUpper, chkSymbol, generatorOutput));
        generatorParamPanel.add(btnRandom);

        StyledButton btnSequence = new StyledButton("生成序列");
        btnSequence.addActionListener(new SequenceGenListener(this, txtBegin, txtOffset,
                txtSum, txtLength, txtGenPrefix, txtGenSuffix, generatorOutput));
        generatorParamPanel.add(btnSequence);

        StyledButton btnDigitList = new StyledButton("数字列表");
        btnDigitList.addActionListener(new PresetSetOneListener(this, generatorOutput));
        generatorParamPanel.add(btnDigitList);

        StyledButton btnLetterList = new StyledButton("字母列表");
        btnLetterList.addActionListener(new PresetSetTwoListener(this, generatorOutput));
        generatorParamPanel.add(btnLetterList);

        // 关于界面
        JPanel aboutPanel = new JPanel();
        aboutPanel.setBorder(new EmptyBorder(5, 5, 0, 5));
        tabbedPane.addTab("关于", null, aboutPanel, null);
        // Index 6 is the seventh tab, "关于", added just above; inserting a tab before it would shift
        // this index and colour a different tab.
        tabbedPane.setBackgroundAt(6, Color.ORANGE);
        aboutPanel.setLayout(new BorderLayout(0, 0));

        // 关于说明
        JTextPane aboutInfoPanel = new JTextPane();
        // The text/html content type makes the pane render the markup below instead of showing
        // tags.
        aboutInfoPanel.setContentType("text/html");
        // JEditorPane fires hyperlink events only when not editable, so this is needed for the
        // listener added below to receive link clicks.
        aboutInfoPanel.setEditable(false);
        aboutInfoPanel
                .setText("<p>大席开发工具集由Lanfeng制作，更多功能敬请期待！</p>"
                        + "<p>当前版本：1.1</P>"
                        + "<p>运行方法：请确保已经安装好JDK1.6以上版本，并配置好环境变量，"
                        + "直接运行程序文件夹里的Start.bat即可。或者使用如下命令行启动："
                        + "</P><p>java -jar 程序目录/DaXiDevTools.jar</P>"
                        + "<P>联系方式：<a href=\"mailto:dev@tools.example\">dev@tools.example</a>"
                        + "</p><p>官方网址：<a href=\"http://www.tools.example/devtools\">"
                        + "www.tools.example/devtools</a></p>");
        aboutInfoPanel.addHyperlinkListener(new HyperlinkBrowseListener(this));
        aboutPanel.add(aboutInfoPanel, BorderLayout.CENTER);
        // Created last, after every area has registered this frame; no edit event occurs before
        // this because all preset texts are set before registration, so undoableEditHappened never
        // sees a null manager.
        undoManager = new UndoManager();
    }

    /**
     * 获取主窗体
     * 
     * @return 主窗体
     */
    public final JFrame getFrame() {
        // Returns the window built by the constructor; it is not made visible here.
        return frame;
    }

    /**
     * 显示错误消息
     * 
     * @param msg 错误消息
     */
    public final void showError(String msg) {
        // Modal dialog parented to the main window; it blocks the calling listener until
        // dismissed.
        JOptionPane.showMessageDialog(frame, msg, "错误", JOptionPane.ERROR_MESSAGE);
    }

    @Override
    public final void keyPressed(KeyEvent e) {
        // Only Ctrl combinations count: Ctrl+Z undoes and Ctrl+Y redoes on the shared manager, so
        // the step undone may come from a different text area than the focused one.
        if (e.isControlDown()) {
            if (e.getKeyCode() == KeyEvent.VK_Z) {
                try {
                    // UndoManager throws when nothing is left to undo; the exception is dropped so
                    // an extra keypress is simply ignored.
                    undoManager.undo();
                } catch (Exception ce) {}
            } else if (e.getKeyCode() == KeyEvent.VK_Y) {
                try {
                    undoManager.redo();
                } catch (Exception ce) {}
            }
        }
    }

    @Override
    public final void keyReleased(KeyEvent e) {}

    @Override
    public final void undoableEditHappened(UndoableEditEvent e) {
        // Every edit is appended to the shared history; UndoManager keeps at most 100 edits by
        // default, dropping the oldest beyond that.
        undoManager.addEdit(e.getEdit());
    }

    @Override
    public final void keyTyped(KeyEvent e) {}

    /** 主窗体 */
    private JFrame frame;

    /** 撤销管理器 */
    private UndoManager undoManager;
}
