/*
 * Starts the Spring Boot application and registers every MyBatis mapper interface in the mapper
 * package as a bean for injection.
 */
package com.ixvonor.erp_interface;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@MapperScan("com.ixvonor.erp_interface.mapper")
public class ErpInterfaceApplication {

    public static void main(String[] args) {
        SpringApplication.run(ErpInterfaceApplication.class, args);
    }
}
