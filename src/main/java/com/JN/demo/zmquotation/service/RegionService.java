/*
 * Declares lookup of places and their price tiers by name fragment.
 */
package com.JN.demo.zmquotation.service;

import com.JN.demo.zmquotation.dto.RegionDto;

import java.util.List;

public interface RegionService {
    List<RegionDto> queryRegionListByName(String regionName);
}
