/*
 * Returns view names for two pages: the business-query entry page, which needs an employee ID that
 * resolves to a name, and the quotation page. The employee lookup goes through EmployeeService,
 * and its result decides between the index view and the error view.
 */
package com.JN.controller;

import com.JN.service.EmployeeService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 业务查询页面重定向控制器
 */
@Controller
public class PageRedirectController {
    private static final Logger log = LoggerFactory.getLogger(PageRedirectController.class);

    @Autowired
    EmployeeService employeeService;

    /**
     * 首页跳转
     * @param employeeId 登录工号
     * @param model model
     * @return bizquery/index.html
     */
    @RequestMapping(value = "/Biz",method = {RequestMethod.GET,RequestMethod.POST})
    public String redirectBiz(@RequestParam("id") String employeeId, Model model){
        // Accepts GET or POST. The id parameter is required, so a request without it is rejected
        // before this method runs.
        log.info("登入工号为： {}",employeeId);
        //获取员工的姓名
        String employeeName = employeeService.queryNameById(employeeId);
        //根据员工工号获取姓名，放入Model中，方便前端获取
        model.addAttribute("employeeId",employeeId);
        model.addAttribute("employeeName",employeeName);
        // A null or empty name means the ID did not resolve, so the error view is shown. Both
        // model attributes are set before this check and reach either view.
        if(employeeName == null || employeeName.equals("")){
            return "bizquery/error";
        }else{
            return "bizquery/index";
        }
    }


/**
     * ZM报价页面跳转
     */
    @GetMapping("/ZM")
    public String redirectZM(){
        // Needs no model data and only returns the view name.
        return "zmquotation/index";
    }
}
