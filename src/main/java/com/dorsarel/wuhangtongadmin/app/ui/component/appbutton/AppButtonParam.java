/*
 * Holds the page number and URL that travel with an AppButton as its params. Lombok adds the
 * setters and toString.
 */
package com.dorsarel.wuhangtongadmin.app.ui.component.appbutton;

import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
public class  AppButtonParam {

    private int page;
    private String url;

    public AppButtonParam(int page, String url) {
        this.page = page;
        this.url = url;
    }

    public AppButtonParam() {
    }

    public int getPage() {
        return page;
    }

    public String getUrl() {
        return url;
    }
}
