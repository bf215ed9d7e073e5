/*
 * Holds the message and API name of the last reported ApiException in one shared instance,
 * alongside the device's IP address and a timestamp. getInstance creates that instance on first
 * use; its constructor reads the IP and formats the current time once, so both keep their first
 * values for the instance's lifetime.
 */
package com.ci123.pregnancy.core.api;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.joda.time.DateTime;

public class ErrorReporter {
    private String msg;
    private String api;
    private String time;
    private String ip;


    private static ErrorReporter networkExceptionReporter;
    public ErrorReporter() {
        ip = getLocalIpAddress();
        time = new DateTime().toString("yyyy-MM-dd HH:mm:ss");
    }


    public ErrorReporter setMsg(String msg) {
        this.msg = msg;
        return this;
    }



    public ErrorReporter setApi(String api) {
        this.api = api;
        return this;
    }
    public static ErrorReporter getInstance(){
        if(networkExceptionReporter==null){
            networkExceptionReporter = new ErrorReporter();
        }
        return networkExceptionReporter;
    }


    /**
     * Only ApiException inputs are copied, overwriting the previous msg and api; any other
     * throwable leaves the fields as they were.
     */
    public void report(Throwable throwable){
        if(throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            setMsg(apiException.getMsg());
            setApi(apiException.getApi());
        }
    }

    //把 int 类型的 ip 地址转换为点分十制的 ipv4 格式
    private String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + (i >> 24 & 0xFF);
    }

    //获取 ipv4
    public static String getLocalIpAddress() {
        String ipaddress = null;
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();

                for (Enumeration<InetAddress> enumIpAddr = networkInterface
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();

                    // Returns the first address, in interface enumeration order, that is neither
                    // loopback nor link-local; null comes back when none is found or the lookup
                    // throws SocketException.
                    if (!inetAddress.isLoopbackAddress()&&!inetAddress.isLinkLocalAddress()){
                        ipaddress = inetAddress.getHostAddress().toString();

                        return ipaddress;
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }

        return ipaddress;
    }


}
