/*
 * Carries one customer row, number and name, filled from the two columns the customer lookup query
 * selects.
 */
package com.JN.demo.bizquery.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class BizDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 客户编号 */
	private String kunnr;

	/** 客户名称 */
	private String name1;

}
