/*
 * Carries the reply to a JavaScript locate call, pairing the caller's methodId with the location
 * found; Lombok supplies getters, setters, toString and the no-argument constructor.
 */
package com.dorsarel.wuhangtongadmin.jsinterface.response;

import com.dorsarel.wuhangtongadmin.bean.LocationBean;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@ToString
public class JsLocationResponse {

    @Getter @Setter
    private String methodId;

    @Getter @Setter
    private LocationBean location;

    public JsLocationResponse(String methodId, LocationBean location) {
        this.methodId = methodId;
        this.location = location;
    }

}
