/*
 * Serves POST /zmquotation/regionList: it reads regionName, asks RegionService for matching
 * regions, logs the list and returns it through R.success.
 */
package com.JN.demo.zmquotation.controller;

import com.JN.common.R;
import com.JN.demo.zmquotation.dto.RegionDto;
import com.JN.demo.zmquotation.service.RegionService;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RestController
@RequestMapping(value = "/zmquotation")
public class ZMController{

	@Autowired
	RegionService regionService;
	
	@PostMapping("/regionList")
	public R<List<RegionDto>> queryRegionList(@RequestParam("regionName") String regionName){
		List<RegionDto> regionList = regionService.queryRegionListByName(regionName);
		
		log.info("查询到的地区列表结果是：{}",regionList);
		
		return R.success(regionList);
	}
	
}
