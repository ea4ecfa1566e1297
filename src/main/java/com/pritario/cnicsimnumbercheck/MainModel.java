/*
 * Holds five strings for one database entry; DataSnapshot.getValue creates it through the public
 * no-argument constructor and calls each one-argument setter with the JSON key formed by
 * lowercasing the letter after set, so setDialogtext reads the key dialogtext.
 */
package com.pritario.cnicsimnumbercheck;

public class MainModel {
    String name, type, url, script, dialogtext;

    public MainModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public String getDialogtext() {
        return dialogtext;
    }

    public void setDialogtext(String dialogtext) {
        this.dialogtext = dialogtext;
    }
}
