// Stand-in for the maker's RPC SDK (outside code that can't be had): the proxy behind an RPC interface; reads its
// annotations and POSTs each call with OkHttp to the driver-backend stand-in (setting rpc_host).
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didichuxing.foundation.gson.GsonRequestConverter;
import com.didichuxing.foundation.gson.GsonResponseConverter;
import com.didichuxing.foundation.rpc.annotation.*;
import com.didichuxing.foundation.util.TypeResolver;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class RpcEngine implements InvocationHandler {

    /** Turns a call's params into the request body. */
    public interface RequestConverter {
        RequestBody convert(Map<String, Object> params);
    }

    /** Turns a reply body into the callback's type. */
    public interface ResponseConverter {
        Object convert(String body, Type type) throws Exception;
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private final String baseUrl;
    private final OkHttpClient client;

    RpcEngine(Context context, Class<?> api, String baseUrl) {
        this.context = context;
        this.baseUrl = join(join(standInHost(), HttpUrl.get(baseUrl).encodedPath()), path(api));
        OkHttpClient.Builder b = CLIENT.newBuilder();
        RpcTimeout timeout = api.getAnnotation(RpcTimeout.class);
        if (timeout != null) {
            b.callTimeout(timeout.value(), TimeUnit.MILLISECONDS);
        }
        RpcInterceptor i = api.getAnnotation(RpcInterceptor.class);
        Class<?> ic = i != null ? i.value() : null;
        if (ic != null && Interceptor.class.isAssignableFrom(ic)) {
            b.addInterceptor((Interceptor) create(ic));
        }
        client = b.build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
        if (m.getDeclaringClass() == Object.class) {
            return m.invoke(this, args);
        }
        Map<String, Object> params = new LinkedHashMap<>();
        RpcService.Callback<Object> cb = null;
        Type type = Object.class;
        boolean main = false;
        Annotation[][] anns = m.getParameterAnnotations();
        for (int i = 0; args != null && i < args.length; i++) {
            if (args[i] instanceof RpcService.Callback) {
                cb = (RpcService.Callback<Object>) args[i];
                type = resultType(m.getGenericParameterTypes()[i], cb);
                main = thread(anns[i]) == ThreadType.MAIN;
                continue;
            }
            String name = paramName(anns[i]);
            if (name != null && name.isEmpty() && args[i] instanceof Map) {
                params.putAll((Map<String, Object>) args[i]);
            } else if (name != null) {
                params.put(name, args[i]);
            }
        }
        RpcConverter rc = m.getAnnotation(RpcConverter.class);
        Class<?> reqC = rc != null ? rc.value() : GsonRequestConverter.class;
        RpcResponseConverter sc = m.getAnnotation(RpcResponseConverter.class);
        Class<?> resC = sc != null ? sc.value() : GsonResponseConverter.class;

        RequestBody body = ((RequestConverter) create(reqC)).convert(params);
        Call call = client.newCall(new Request.Builder().url(join(baseUrl, path(m))).post(body).build());
        call.enqueue(new Reply(cb, type, main, (ResponseConverter) create(resC)));
        return m.getReturnType() == void.class ? null : call;
    }

    /** Hands the parsed reply (or the failure) to the callback. */
    private static final class Reply implements Callback {
        private final RpcService.Callback<Object> cb;
        private final Type type;
        private final boolean main;
        private final ResponseConverter converter;

        Reply(RpcService.Callback<Object> cb, Type type, boolean main, ResponseConverter converter) {
            this.cb = cb;
            this.type = type;
            this.main = main;
            this.converter = converter;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            deliver(() -> cb.onFailure(e));
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String text = response.body().string();
            if (!response.isSuccessful()) {
                onFailure(call, new IOException("HTTP " + response.code()));
                return;
            }
            try {
                Object value = converter.convert(text, type);
                deliver(() -> cb.onSuccess(value));
            } catch (Exception e) {
                onFailure(call, new IOException(e));
            }
        }

        private void deliver(Runnable r) {
            if (cb == null) {
                return;
            }
            if (main) {
                new Handler(Looper.getMainLooper()).post(r);
            } else {
                r.run();
            }
        }
    }

    /** The callback's T: from the method's parameter type, else from the callback object. */
    private static Type resultType(Type declared, Object cb) {
        if (declared instanceof ParameterizedType) {
            Type a = ((ParameterizedType) declared).getActualTypeArguments()[0];
            if (a instanceof Class || a instanceof ParameterizedType) {
                return a;
            }
        }
        Type t = TypeResolver.resolveType(cb);
        return t != null ? t : Object.class;
    }

    private static String path(AnnotatedElement e) {
        RpcPath p = e.getAnnotation(RpcPath.class);
        return p != null ? p.value() : "";
    }

    private static String paramName(Annotation[] anns) {
        for (Annotation a : anns) {
            if (a instanceof RpcParam) return ((RpcParam) a).value();
            if (a instanceof RpcQueryParam) return ((RpcQueryParam) a).value();
        }
        return null;
    }

    private static ThreadType thread(Annotation[] anns) {
        for (Annotation a : anns) {
            if (a instanceof RpcThread) return ((RpcThread) a).value();
        }
        return null;
    }

    /** An instance of a converter or interceptor class: its (Context) constructor, else its no-arg one. */
    private Object create(Class<?> c) {
        try {
            try {
                return c.getConstructor(Context.class).newInstance(context);
            } catch (NoSuchMethodException e) {
                return c.getDeclaredConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(c.getName(), e);
        }
    }

    private static String join(String a, String b) {
        if (b.isEmpty()) return a;
        if (a.endsWith("/") && b.startsWith("/")) return a + b.substring(1);
        return a.endsWith("/") || b.startsWith("/") ? a + b : a + "/" + b;
    }

    /** Scheme and host of every base URL: the rpc_host setting (driver-env.properties on the class path). */
    private static String standInHost() {
        Properties env = new Properties();
        try (InputStream in = RpcEngine.class.getResourceAsStream("/driver-env.properties")) {
            env.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return env.getProperty("rpc_host");
    }
}
