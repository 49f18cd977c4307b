/*
 * Stand-in for the outside code view widget, which no registry serves. It is not the real
 * highlighter: it shows the code as escaped text in a WebView, with the theme's colours, line
 * wrapping, font size, zoom and line numbers that it is given.
 */
package br.tiagohm.codeview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import unnamed.CodeLanguage;
import unnamed.CodeTheme;
import unnamed.CodeViewListener;

public class CodeView extends WebView {
    private CodeViewListener listener;
    private CodeTheme theme = CodeTheme.templates.get(0);
    private CodeLanguage language = CodeLanguage.AUTO;
    private String code = "";
    private boolean wrapLine;
    private float fontSize = 14f;
    private boolean showLineNumber;
    private int startLineNumber = 1;

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeView setListener(CodeViewListener listener) {
        this.listener = listener;
        return this;
    }

    public CodeView setTheme(CodeTheme theme) {
        this.theme = theme;
        return this;
    }

    public CodeView setCode(String code) {
        this.code = code == null ? "" : code;
        return this;
    }

    public CodeView setLanguage(CodeLanguage language) {
        this.language = language;
        if (listener != null) listener.onLanguageChanged(language, language.ordinal());
        return this;
    }

    public CodeView setWrapLine(boolean wrapLine) {
        this.wrapLine = wrapLine;
        return this;
    }

    public CodeView setFontSize(float fontSize) {
        this.fontSize = fontSize;
        if (listener != null) listener.onFontSizeChanged((int) fontSize);
        return this;
    }

    public CodeView setZoomEnabled(boolean zoomEnabled) {
        getSettings().setSupportZoom(zoomEnabled);
        return this;
    }

    public CodeView setShowLineNumber(boolean showLineNumber) {
        this.showLineNumber = showLineNumber;
        return this;
    }

    public CodeView setStartLineNumber(int startLineNumber) {
        this.startLineNumber = startLineNumber;
        return this;
    }

    /**
     * Renders the code with the current settings.
     */
    public void apply() {
        if (listener != null) listener.showProgress();
        StringBuilder html = new StringBuilder("<html><body style=\"margin:0;background:")
                .append(theme.getBackground()).append(";color:").append(theme.getForeground())
                .append("\"><pre class=\"").append(language.name().toLowerCase())
                .append("\" style=\"font-size:").append(fontSize).append("px;white-space:")
                .append(wrapLine ? "pre-wrap" : "pre").append("\">");
        String[] lines = code.split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            if (showLineNumber) {
                html.append("<span style=\"color:").append(theme.getLineNumbers()).append("\">")
                        .append(startLineNumber + i).append(" </span>");
            }
            html.append(lines[i].replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")).append('\n');
        }
        html.append("</pre></body></html>");
        // This stub loads only the escaped text, with no script in the page, so no syntax
        // colouring runs. The real CodeView highlights the code by language inside its WebView.
        loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null);
        if (listener != null) listener.hideProgress();
    }
}
