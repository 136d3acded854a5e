package com.didi.common.navigation.seventysixsvwiobr.seventysixsvwiobr;

/**
 * 检测byte数据回调
 */
public interface ByteDataHandler {
    /**
     * 根据检测的byte类型，自行解析byte为需要的数据格式
     * @param type 类型
     * @param data  解析生成的数据
     * @return true：处理完毕，false：不处理
     */
    public boolean handle(long type, byte[] data);
}
