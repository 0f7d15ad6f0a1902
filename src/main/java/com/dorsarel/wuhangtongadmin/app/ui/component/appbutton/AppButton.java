/*
 * Describes one app-center entry: either a button with its name, image, target UI and params, or a
 * group whose appButtons list holds its child buttons. The same class backs the pool rows and the
 * user's chosen list, and the selected flag records whether a pool button has been added. Lombok
 * generates the setters and toString, while the getters are written out.
 */
package com.dorsarel.wuhangtongadmin.app.ui.component.appbutton;

import java.util.List;

import lombok.Setter;
import lombok.ToString;

//菜单
@ToString
@Setter
public class AppButton {

    /**
     * The pool adapter compares this with "-1" and the selected adapter with "9999", and either
     * match is drawn as a blank cell.
     */
    private String id;//ID
    private String groupId;//所属组ID
    private String name;//名称
    private String image;//图片
    private boolean authorizationRequired;//是否需要授权
    private String uiType;//H5,activity
    private String uiPath;//url
    private AppButtonParam params;//参
    private int position;//用户按钮的位置
    private int mark;//标注方式
    private boolean selected;//用于创建用户按钮列表（是否添加到用户按钮列表）
    /**
     * When this list is non-empty, the pool adapter shows the entry as a group title row instead
     * of a button.
     */
    private List<AppButton> appButtons;

    public AppButton(String id, String groupId, String name, String image, boolean authorizationRequired, String uiType, String uiPath, AppButtonParam params, int position, int mark, boolean selected, List<AppButton> appButtons) {
        this.id = id;
        this.groupId = groupId;
        this.name = name;
        this.image = image;
        this.authorizationRequired = authorizationRequired;
        this.uiType = uiType;
        this.uiPath = uiPath;
        this.params = params;
        this.position = position;
        this.mark = mark;
        this.selected = selected;
        this.appButtons = appButtons;
    }

    public AppButton() {
    }

    public String getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public boolean isAuthorizationRequired() {
        return authorizationRequired;
    }

    public String getUiType() {
        return uiType;
    }

    public String getUiPath() {
        return uiPath;
    }

    public AppButtonParam getParams() {
        return params;
    }

    public int getPosition() {
        return position;
    }

    public int getMark() {
        return mark;
    }

    public boolean isSelected() {
        return selected;
    }

    public List<AppButton> getAppButtons() {
        return appButtons;
    }
}
