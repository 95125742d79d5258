/*
 * Singleton that hands out file input and output stream handles for IFile objects or URI strings.
 * Every method first calls RedirectProxy.redirect, and when the returned result has isSupport set,
 * it returns that result instead of running its own body. The single instance is built in the
 * static initializer, so getInstance needs no locking. The output methods turn
 * FileNotFoundException into a null return, so their callers must check for null. The input
 * methods return the new FileInputStreamHandle directly.
 */
package unnamed;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.io.FileNotFoundException;

/**
 * 提供文件输入输出流的服务，单例
 */
public class StreamServiceProvider2 implements StreamServiceProvider{
    /**
     * 本类的实例
     */
    private static StreamServiceProvider2 instance;
    
    /**
     * Private, so createInstance in the static block is the only place in this class that builds
     * the instance.
     */
    private StreamServiceProvider2()
    {
        if (RedirectProxy.redirect("iDeskStreamServiceProvider()", new Object[0], this,
                RedirectController.com_huawei_byod_sdk_fsm_iDeskStreamServiceProvider$PatchRedirect).isSupport)
        {
        }
    }

    /**
     * 获取本类的单实现
     * 
     * @return 本类的实例
     */
    public static StreamServiceProvider2 getInstance()
    {
        // This is a static method, so the redirect receives null where the instance methods pass
        // this.
        RedirectProxy.Result result = RedirectProxy.redirect("getInstance()", new Object[0], null,
                RedirectController.com_huawei_byod_sdk_fsm_iDeskStreamServiceProvider$PatchRedirect);
        if (result.isSupport)
        {
            return (StreamServiceProvider2) result.result;
        }
        // Holds null if the static block skipped createInstance because its redirect reported
        // support.
        return instance;
    }
    
    static 
    {
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null,
                RedirectController.com_huawei_byod_sdk_fsm_iDeskStreamServiceProvider$PatchRedirect).isSupport)
        {
            // Runs once during class initialization, which completes before any static method such
            // as getInstance can run.
            createInstance();
        }
    }
    
    /**
     * 创建本类的唯一一个实例
     * 
     */
    private static void createInstance()
    {
        instance = new StreamServiceProvider2();

    }
    
    /*
     * (non-Javadoc)
     * 
     * @see StreamServiceProvider#getOutputStream(IFile)
     */
    @Override
    public OutputStreamHandle getOutputStream(IFile file) {
        RedirectProxy.Result result = RedirectProxy.redirect("getiDeskOutputStream(com.huawei.idesk.sdk.fsm.IFile)",
                new Object[]{file}, this,
                RedirectController.com_huawei_byod_sdk_fsm_iDeskStreamServiceProvider$PatchRedirect);
        if (result.isSupport) {
            return (OutputStreamHandle) result.result;
        }
        // Stays null when the handle's constructor throws FileNotFoundException, which is caught
        // and printed below.
        OutputStreamHandle tmp = null;
        try {
            tmp = new FileOutputStreamHandle(file);
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return tmp;
    }

    /*
     * (non-Javadoc)
     * 
     * @see StreamServiceProvider#getOutputStream(String)
     */
    @Override
    public OutputStreamHandle getOutputStream(String uri) {
        RedirectProxy.Result result = RedirectProxy.redirect("getiDeskOutputStream(java.lang.String)", new Object[]{uri},
                this, RedirectController.com_huawei_byod_sdk_fsm_iDeskStreamServiceProvider$PatchRedirect);
        if (result.isSupport) {
            return (OutputStreamHandle) result.result;
        }
        OutputStreamHandle tmp = null;
        try {
            tmp = new FileOutputStreamHandle(uri);
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return tmp;
    }

    /*
     * (non-Javadoc)
     * 
     * @see StreamServiceProvider#getInputStream(IFile)
     */
    @Override
    public InputStreamHandle getInputStream(IFile file) {
        RedirectProxy.Result result = RedirectProxy.redirect("getiDeskInputStream(com.huawei.idesk.sdk.fsm.IFile)",
                new Object[]{file}, this,
                RedirectController.com_huawei_byod_sdk_fsm_iDeskStreamServiceProvider$PatchRedirect);
        if (result.isSupport) {
            return (InputStreamHandle) result.result;
        }
        // This call is not wrapped in a try block, so only unchecked exceptions from the
        // FileInputStreamHandle constructor can reach the caller.
        return new FileInputStreamHandle(file);
    }

    /*
     * (non-Javadoc)
     *
     * @see StreamServiceProvider#getOutputStream(IFile, boolean)
     */
    @Override
    public OutputStreamHandle getOutputStream(IFile file, boolean append) {
        // append is boxed because the redirect takes its arguments as an Object array.
        RedirectProxy.Result result = RedirectProxy.redirect("getiDeskOutputStream(com.huawei.idesk.sdk.fsm.IFile,boolean)",
                new Object[]{file, new Boolean(append)}, this,
                RedirectController.com_huawei_byod_sdk_fsm_iDeskStreamServiceProvider$PatchRedirect);
        if (result.isSupport) {
            return (OutputStreamHandle) result.result;
        }
        OutputStreamHandle tmp = null;
        try {
            // Same null-on-FileNotFoundException contract as the other output methods.
            tmp = new FileOutputStreamHandle(file, append);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return tmp;
    }

    /*
     * (non-Javadoc)
     * 
     * @see StreamServiceProvider#getInputStream(String)
     */
    @Override
    public InputStreamHandle getInputStream(String uri) {
        RedirectProxy.Result result = RedirectProxy.redirect("getiDeskInputStream(java.lang.String)", new Object[]{uri},
                this, RedirectController.com_huawei_byod_sdk_fsm_iDeskStreamServiceProvider$PatchRedirect);
        if (result.isSupport) {
            return (InputStreamHandle) result.result;
        }
        // Like the IFile overload, nothing is caught here and the new handle is returned directly.
        return new FileInputStreamHandle(uri);
    }



}
