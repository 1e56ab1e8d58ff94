/*
 * Holds one region result: province, city and district, a distance and five price values. Lombok
 * @Data supplies the accessors and the toString the controller logs.
 */
package com.JN.demo.zmquotation.dto;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class RegionDto implements Serializable {
    /** 省份 */
    private String province;
    /** 城市 */
    private String city;
    /** 区 */
    private String district;
    /** 公里数 */
    private Integer kilometers;
    private BigDecimal price01;
    private BigDecimal price02;
    private BigDecimal price03;
    private BigDecimal price04;
    private BigDecimal price05;
}
