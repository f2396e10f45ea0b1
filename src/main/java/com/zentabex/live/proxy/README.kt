/*
 * Holds a note that this package's classes are proxies for decoupling components.
 */
package com.zentabex.live.proxy

val READ = "此目录下的类均为代理类，为解决原项目中组件耦合度过高无法引用重写的内容做一层代理"
