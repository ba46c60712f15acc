package app.util2;

import com.pelnofen.topidol.bean.ProductBean;
import com.pelnofen.topidol.bean.SynthesisInfoBean;
import com.pelnofen.topidol.bean.orderInfoBean;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Builds the map DetailsModelView.setData reads: "url" (the file of the item's media type:
 * 1 picture, 2 video, 3 model, 4 audio), "mediaType", "cover" (the picture), "ext" (the model's
 * JSON), and "musicName"/"author" (title and brand) for music.
 */
public class UrlUtil {

    public static Map<String, String> toParams(ProductBean.DataBean.ProductListBean product) {
        return buildParams(product.getMediaType(), product.getPicUrl(), product.getVideoUrl(), product.getModelUrl(),
                product.getAudioUrl(), product.getExt(), product.getTitle(), product.getBrandName());
    }

    public static Map<String, String> buildUrl(orderInfoBean.DataBean.ProductDetailBean product) {
        return buildParams(product.getMediaType(), product.getPicUrl(), product.getVideoUrl(), product.getModelUrl(),
                product.getAudioUrl(), product.getExt(), product.getTitle(), product.getBrandName());
    }

    public static Map<String, String> buildModelData(SynthesisInfoBean.DataBean.Synthesis synthesis) {
        return buildParams(synthesis.getMediaType(), synthesis.getPicUrl(), synthesis.getVideoUrl(), synthesis.getModelUrl(),
                synthesis.getAudioUrl(), synthesis.getExt(), synthesis.getTitle(), synthesis.getBrandName());
    }

    /**
     * An unknown media type (0) is left out, so the viewer derives it from the url: the picture.
     */
    private static Map<String, String> buildParams(int mediaType, String picUrl, String videoUrl, String modelUrl,
                                                   String audioUrl, String ext, String title, String author) {
        Map<String, String> params = new HashMap<>();
        switch (mediaType) {
            case 2:
                params.put("url", videoUrl);
                break;
            case 3:
                params.put("url", modelUrl);
                break;
            case 4:
                params.put("url", audioUrl);
                break;
            default:
                params.put("url", picUrl);
        }
        if (mediaType > 0) {
            params.put("mediaType", String.valueOf(mediaType));
        }
        params.put("cover", picUrl);
        params.put("ext", ext);
        params.put("musicName", title);
        params.put("author", author);
        return params;
    }

    /**
     * The media type a file's extension names: 1 image, 2 video, 3 model, 4 music; 0 for anything
     * else. For example "https://a.example/x.MP4?v=2" gives 2.
     */
    public static int getMediaType(String url) {
        if (url == null) {
            return 0;
        }
        String path = url.split("[?#]")[0].toLowerCase(Locale.ROOT);
        String extension = path.substring(path.lastIndexOf('.') + 1);
        switch (extension) {
            case "jpg": case "jpeg": case "png": case "gif": case "webp": case "bmp":
                return 1;
            case "mp4": case "m4v": case "mov": case "3gp": case "webm": case "mkv": case "m3u8":
                return 2;
            case "glb": case "gltf": case "fbx": case "obj":
                return 3;
            case "mp3": case "wav": case "aac": case "m4a": case "flac": case "ogg":
                return 4;
            default:
                return 0;
        }
    }
}
