/*
 * Spring service that passes region name lookups straight to the region mapper.
 */
package com.JN.demo.zmquotation.service.impl;

import com.JN.demo.zmquotation.dto.RegionDto;
import com.JN.demo.zmquotation.mapper.RegionMapper;
import com.JN.demo.zmquotation.service.RegionService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RegionServiceImpl implements RegionService {
    @Autowired
    RegionMapper regionMapper;

    @Override
    public List<RegionDto> queryRegionListByName(String regionName) {
        // The fragment reaches the SQL LIKE patterns unchanged, with no trimming or filtering
        // here.
        return regionMapper.queryRegionListByName(regionName);
    }
}
